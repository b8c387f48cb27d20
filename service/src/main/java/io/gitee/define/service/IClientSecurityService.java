package io.gitee.define.service;

import io.gitee.define.entity.SecurityClient;

/**
 * Adds lookup by the clientId string, which is separate from the Long primary key.
 */
public interface IClientSecurityService extends IClientService {

    /**
     * 通过客户端id查询客户端信息
     *
     * @param clientId 客户端id
     * @return 客户端对象
     */
    SecurityClient findByClientId(String clientId);
}
