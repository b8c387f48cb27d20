/*
 * Declares generating a verification code and checking whether a given command string matches.
 */
package io.gitee.define.service;

public interface IVerifyService {

  /** 生成一个验证码 */
  void getInstance();

  /** 是否有效身份 */
  boolean isMatches(String command);
}
