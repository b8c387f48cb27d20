/*
 * Boots the library through auto-configuration alone and checks the client store against the
 * ClientDetailsService it provides. Each test writes clients through IClientSecurityService and
 * reads them back directly or through loadClientByClientId, covering batch insert, soft delete and
 * restore, and insert-or-update.
 */
package io.gitee.define.service.impl;

import static org.junit.jupiter.api.Assertions.*;

import io.gitee.define.entity.Client;
import io.gitee.define.entity.SecurityClient;
import io.gitee.define.service.IClientSecurityService;

import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.annotation.Configuration;
import org.springframework.security.core.authority.AuthorityUtils;
import org.springframework.security.oauth2.provider.ClientDetailsService;
import org.springframework.security.oauth2.provider.ClientRegistrationException;

/** The library by its auto-configuration alone, over H2. */
@SpringBootTest
class DefaultClientDetailsServiceTest {

    @Configuration
    @EnableAutoConfiguration
    static class App {
    }

    @Autowired
    private IClientSecurityService store;

    @Autowired
    private ClientDetailsService clients;

    private static Client client(String clientId) {
        // Built as a SecurityClient, the type the store returns, and with no id, so insertOrUpdate
        // takes the insert path.
        Client client = new SecurityClient();
        client.setClientId(clientId);
        client.setClientSecret("secret");
        client.setResourceIds(Arrays.asList("api", "admin"));
        client.setScope(Arrays.asList("read", "write"));
        client.setAuthorizedGrantTypes(Arrays.asList("password", "refresh_token"));
        client.setRegisteredRedirectUri(Collections.singleton("http://localhost/callback"));
        client.setAuthorities(AuthorityUtils.createAuthorityList("ROLE_CLIENT"));
        client.setAccessTokenValiditySeconds(3600);
        client.setRefreshTokenValiditySeconds(7200);
        client.setAutoApproveScopes(Collections.singleton("read"));
        return client;
    }

    @Test
    void loadsSavedClientsAndRejectsUnknownOnes() {
        Client web = client("web");
        assertTrue(store.batchInsert(Arrays.asList(web, client("app"))));
        // The loaded client equals the one written, so every column survives the comma-joined
        // round trip.
        assertEquals(web, clients.loadClientByClientId("web"));
        assertTrue(clients.loadClientByClientId("app").isAutoApprove("read"));
        assertEquals("No client with requested id: nobody", assertThrows(ClientRegistrationException.class,
                () -> clients.loadClientByClientId("nobody")).getMessage());
    }

    @Test
    void deletedClientIsNotFoundUntilRestored() {
        assertTrue(store.insert(client("old")));
        // insert does not return the generated id, so it is read back by client id.
        Long id = store.findByClientId("old").getId();
        assertTrue(store.deleteByPrimaryKey(id));
        assertNull(store.findByPrimaryKey(id));
        // The soft-deleted row is hidden from ClientDetailsService as well as from the store.
        assertThrows(ClientRegistrationException.class, () -> clients.loadClientByClientId("old"));
        assertTrue(store.restoreByPrimaryKey(id));
        assertEquals("old", clients.loadClientByClientId("old").getClientId());
        // No row has id -1, so no row changes and the call gives false.
        assertFalse(store.deleteByPrimaryKey(-1L));
    }

    @Test
    void insertOrUpdateInsertsNewAndUpdatesStoredClients() {
        assertTrue(store.insertOrUpdate(client("edit")));
        Client stored = store.findByPrimaryKey(store.findByClientId("edit").getId());
        stored.setScope(Collections.singleton("admin"));
        // A null validity checks that map restores NULL as null rather than 0.
        stored.setAccessTokenValiditySeconds(null);
        assertTrue(store.insertOrUpdate(stored));
        assertEquals(stored, clients.loadClientByClientId("edit"));
        Client missing = client("missing");
        missing.setId(-1L);
        // stored updates, but missing matches no row, so the batch result is false.
        assertFalse(store.update(Arrays.asList(stored, missing)));
    }
}
