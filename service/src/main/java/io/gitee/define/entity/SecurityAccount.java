package io.gitee.define.entity;

/**
 * 安全账号, the Account that IAccountSecurityService returns.
 */
public class SecurityAccount extends Account {
}
