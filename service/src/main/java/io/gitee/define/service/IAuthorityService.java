package io.gitee.define.service;

import io.gitee.define.entity.Authority;

public interface IAuthorityService {

  /**
   * 删除授权
   *
   * @param id
   * @return 成功返回true，otherwise false
   */
  boolean deleteByPrimaryKey(Long id);

  /**
   * 恢复授权
   *
   * @param id
   * @return 成功返回true，otherwise false
   */
  boolean restoreByPrimaryKey(Long id);

  /**
   * 保存或更新授权
   *
   * @param record 授权数据
   * @return 成功返回true，otherwise false
   */
  boolean insertOrUpdateSelective(Authority record);

  /**
   * 保存授权
   *
   * @param record 授权数据
   * @return 成功返回true，otherwise false
   */
  boolean insertSelective(Authority record);

  /**
   * 通过主键查询授权
   *
   * @param id 授权ID
   * @return 授权对象
   */
  Authority selectByPrimaryKey(Long id);

  /**
   * 按主键更新授权
   *
   * @param record
   * @return 成功返回true，otherwise false
   */
  boolean updateByPrimaryKeySelective(Authority record);
}
