package io.gitee.define.service;

import io.gitee.define.entity.Client;

import java.util.Collection;

/**
 * Client persistence by primary key. Unlike IAccountService, every write returns boolean,
 * including the batch update and batchInsert over a collection. Each deleteByPrimaryKey has a
 * matching restoreByPrimaryKey taking the same client id.
 */
public interface IClientService {

    /**
     * 删除客户端
     *
     * @param id 客户端id
     * @return 成功返回{@code true}, otherwise {@code false}
     */
    boolean deleteByPrimaryKey(Long id);

    /**
     * 恢复客户端
     *
     * @param id 客户端id
     * @return 成功返回{@code true}, otherwise {@code false}
     */
    boolean restoreByPrimaryKey(Long id);

    /**
     * 保存或更新客户端
     *
     * @param record 客户端数据
     * @return 成功返回{@code true}, otherwise {@code false}
     */
    boolean insertOrUpdate(Client record);

    /**
     * 保存客户端记录
     *
     * @param record 客户端数据
     * @return 成功返回{@code true}, otherwise {@code false}
     */
    boolean insert(Client record);

    /**
     * 通过主键查询客户端
     *
     * @param id 客户端id
     * @return 客户端对象
     */
    Client findByPrimaryKey(Long id);

    /**
     * 按主键更新客户端
     *
     * @param record 客户端对象
     * @return 成功返回{@code true}, otherwise {@code false}
     */
    boolean update(Client record);

    /**
     * 批量更新客户端
     *
     * @param records 客户端列表
     * @return 成功返回{@code true}, otherwise {@code false}
     */
    boolean update(Collection<Client> records);

    /**
     * 批量保存客户端记录
     *
     * @param records {@link Client}客户端列表
     * @return 成功返回{@code true}, otherwise {@code false}
     */
    boolean batchInsert(Collection<Client> records);
}
