CREATE TABLE IF NOT EXISTS security_client (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    client_id VARCHAR(256) NOT NULL UNIQUE,
    client_secret VARCHAR(256),
    resource_ids VARCHAR(1024),
    scope VARCHAR(1024),
    authorized_grant_types VARCHAR(1024),
    web_server_redirect_uri VARCHAR(1024),
    authorities VARCHAR(1024),
    access_token_validity INT,
    refresh_token_validity INT,
    autoapprove VARCHAR(1024),
    deleted BOOLEAN NOT NULL DEFAULT FALSE
);
