/*
 * Resolves OAuth2 client registrations for Spring Security by delegating lookup to the injected
 * client security service, returning the found SecurityClient itself as the ClientDetails and
 * throwing a localized ClientRegistrationException when no client matches.
 */
package io.gitee.define.service.impl;

import io.gitee.core.service.BaseService;
import io.gitee.define.entity.SecurityClient;
import io.gitee.define.service.IClientSecurityService;

import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.oauth2.provider.ClientDetails;
import org.springframework.security.oauth2.provider.ClientDetailsService;
import org.springframework.security.oauth2.provider.ClientRegistrationException;
import org.springframework.stereotype.Service;

@Service
public class DefaultClientDetailsService extends BaseService implements ClientDetailsService {

    private IClientSecurityService service;

    /**
     * Setter injection; the service must be set before any lookup, or loadClientByClientId fails
     * with a NullPointerException.
     */
    @Autowired
    public void setService(IClientSecurityService service) {
        this.service = service;
    }

    @Override
    public ClientDetails loadClientByClientId(String clientId) throws ClientRegistrationException {
        SecurityClient client = service.findByClientId(clientId);
        if (Objects.isNull(client)) {
            // The clientId is the only argument substituted into the localized message.
            throw new ClientRegistrationException(i18n.get("org.springframework.security.oauth2.provider.ClientRegistrationException",
                    new Object[]{clientId}));
        }
        return client;
    }
}
