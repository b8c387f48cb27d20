package io.gitee.define.entity;

/**
 * 安全客户端, the Client that IClientSecurityService returns as a ClientDetails.
 */
public class SecurityClient extends Client {
}
