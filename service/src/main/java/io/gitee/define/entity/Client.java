package io.gitee.define.entity;

import org.springframework.security.oauth2.provider.client.BaseClientDetails;

/**
 * OAuth2客户端, every ClientDetails field with its Long primary key.
 */
public class Client extends BaseClientDetails {

    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
