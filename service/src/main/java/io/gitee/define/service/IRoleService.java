package io.gitee.define.service;

import io.gitee.define.entity.Role;

/**
 * Role persistence by primary key. It has the same shape as IAuthorityService: Selective writes,
 * selectByPrimaryKey lookup, and a restoreByPrimaryKey for each deleteByPrimaryKey.
 */
public interface IRoleService {

  /**
   * 删除角色
   *
   * @param id
   * @return 成功返回true，otherwise false
   */
  boolean deleteByPrimaryKey(Long id);

  /**
   * 恢复角色
   *
   * @param id
   * @return 成功返回true，otherwise false
   */
  boolean restoreByPrimaryKey(Long id);

  /**
   * 保存或更新角色
   *
   * @param record 角色数据
   * @return 成功返回true，otherwise false
   */
  boolean insertOrUpdateSelective(Role record);

  /**
   * 保存角色
   *
   * @param record 角色数据
   * @return 成功返回true，otherwise false
   */
  boolean insertSelective(Role record);

  /**
   * 通过主键查询角色
   *
   * @param id 角色ID
   * @return 角色对象
   */
  Role selectByPrimaryKey(Long id);

  /**
   * 按主键更新角色
   *
   * @param record
   * @return 成功返回true，otherwise false
   */
  boolean updateByPrimaryKeySelective(Role record);
}
