package io.gitee.define.service;

import io.gitee.define.entity.Account;

import java.util.Collection;

import org.springframework.lang.NonNull;

/**
 * Account persistence by primary key. Each deleteByPrimaryKey has a restoreByPrimaryKey taking the
 * same id. Both update overloads and batchInsert return int, unlike the boolean results of the
 * other writes.
 */
public interface IAccountService {

  /**
   * 删除账号
   *
   * @param id
   * @return 成功返回true，otherwise false
   */
  boolean deleteByPrimaryKey(Long id);

  /**
   * 恢复账号
   *
   * @param id
   * @return 成功返回true，otherwise false
   */
  boolean restoreByPrimaryKey(Long id);

  /**
   * 保存或更新账号
   *
   * @param record 账号数据
   * @return 成功返回true，otherwise false
   */
  boolean insertOrUpdate(Account record);

  /**
   * 保存账号
   *
   * @param record 账号数据
   * @return 成功返回true，otherwise false
   */
  boolean insert(Account record);

  /**
   * 通过主键查询账号
   *
   * @param id 用户ID
   * @return 账号对象
   */
  Account findByPrimaryKey(@NonNull Long id);

  /**
   * 按主键更新用户
   *
   * @param record
   */
  int update(Account record);

  /**
   * 批量更新账号
   *
   * @param records
   */
  int update(Collection<Account> records);

  /**
   * 批量保存账号
   *
   * @param records
   */
  int batchInsert(Collection<Account> records);
}
