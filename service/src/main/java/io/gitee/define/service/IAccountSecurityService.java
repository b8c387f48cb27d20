package io.gitee.define.service;

import io.gitee.define.entity.SecurityAccount;

import org.springframework.lang.NonNull;

/**
 * Adds username lookup to the account operations and returns the SecurityAccount type rather than
 * Account.
 */
public interface IAccountSecurityService extends IAccountService {

  /**
   * 通过用户名查询账号
   *
   * @param username 用户名
   * @return 用户对象
   */
  SecurityAccount findByUsername(@NonNull String username);
}
