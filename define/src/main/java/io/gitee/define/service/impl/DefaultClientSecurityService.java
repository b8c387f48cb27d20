/*
 * Stores OAuth2 clients in the security_client table through JdbcTemplate and reads them back as
 * SecurityClient objects. Writes flatten a record with values, in FIELDS order, into statement
 * parameters, and reads rebuild one with map from the same columns. Lookups by id or client id
 * both go through find, which skips rows whose deleted flag is set, so deleteByPrimaryKey and
 * restoreByPrimaryKey only flip that flag. Single-row writes succeed only when exactly one row
 * changed, and the collection methods only when every record did.
 */
package io.gitee.define.service.impl;

import static org.springframework.util.StringUtils.collectionToCommaDelimitedString;
import static org.springframework.util.StringUtils.commaDelimitedListToSet;

import io.gitee.define.entity.Client;
import io.gitee.define.entity.SecurityClient;
import io.gitee.define.service.IClientSecurityService;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collection;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.support.DataAccessUtils;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.security.core.authority.AuthorityUtils;
import org.springframework.stereotype.Service;

/**
 * 客户端存储, the security_client table over JdbcTemplate; a deleted row is only marked.
 */
@Service
public class DefaultClientSecurityService implements IClientSecurityService {

    /**
     * Column list shared by insert, update and find; values and map must keep this same order. The
     * id column is not in it, so find prepends it and update adds it to the where clause.
     */
    private static final String FIELDS = "client_id, client_secret, resource_ids, scope, authorized_grant_types, "
            + "web_server_redirect_uri, authorities, access_token_validity, refresh_token_validity, autoapprove";

    private JdbcTemplate jdbcTemplate;

    @Autowired
    public void setJdbcTemplate(JdbcTemplate jdbcTemplate) {
        this.jdbcTemplate = jdbcTemplate;
    }

    @Override
    public boolean deleteByPrimaryKey(Long id) {
        // Rows are never removed here; the result is true only when the id matched a row, so an
        // unknown id such as -1 gives false.
        return jdbcTemplate.update("update security_client set deleted = true where id = ?", id) == 1;
    }

    @Override
    public boolean restoreByPrimaryKey(Long id) {
        return jdbcTemplate.update("update security_client set deleted = false where id = ?", id) == 1;
    }

    @Override
    public boolean insertOrUpdate(Client record) {
        // A null id marks a record that was never stored; a record read back through map carries
        // its id, so it takes the update path.
        return record.getId() == null ? insert(record) : update(record);
    }

    @Override
    public boolean insert(Client record) {
        // values ends with the id, and copyOf keeps only the first ten entries for the ten
        // columns, leaving the id to the database.
        return jdbcTemplate.update("insert into security_client (" + FIELDS + ") values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                Arrays.copyOf(values(record), 10)) == 1;
    }

    @Override
    public Client findByPrimaryKey(Long id) {
        return find("id = ?", id);
    }

    @Override
    public boolean update(Client record) {
        // Replacing each comma turns FIELDS into client_id = ?, client_secret = ?, … autoapprove =
        // ?, and the trailing where id = ? takes the eleventh value, the id.
        return jdbcTemplate.update("update security_client set " + FIELDS.replace(",", " = ?,") + " = ? where id = ?",
                values(record)) == 1;
    }

    @Override
    public boolean update(Collection<Client> records) {
        // filter runs update on every record even after one fails, and the count must equal the
        // size; an empty collection gives true.
        return records.stream().filter(this::update).count() == records.size();
    }

    @Override
    public boolean batchInsert(Collection<Client> records) {
        return records.stream().filter(this::insert).count() == records.size();
    }

    @Override
    public SecurityClient findByClientId(String clientId) {
        return find("client_id = ?", clientId);
    }

    /** 按FIELDS顺序的字段值, 集合以逗号分隔, 最后是主键 */
    private Object[] values(Client record) {
        // Authorities are stored as their name strings, gathered into a set first, so map can
        // rebuild them with commaSeparatedStringToAuthorityList.
        return new Object[]{record.getClientId(), record.getClientSecret(),
                collectionToCommaDelimitedString(record.getResourceIds()),
                collectionToCommaDelimitedString(record.getScope()),
                collectionToCommaDelimitedString(record.getAuthorizedGrantTypes()),
                collectionToCommaDelimitedString(record.getRegisteredRedirectUri()),
                collectionToCommaDelimitedString(AuthorityUtils.authorityListToSet(record.getAuthorities())),
                record.getAccessTokenValiditySeconds(), record.getRefreshTokenValiditySeconds(),
                collectionToCommaDelimitedString(record.getAutoApproveScopes()), record.getId()};
    }

    /** 按条件查询一个未删除的客户端, 没有时为null */
    private SecurityClient find(String where, Object key) {
        // singleResult gives null for no row and throws when more than one row matches.
        return DataAccessUtils.singleResult(jdbcTemplate.query(
                "select id, " + FIELDS + " from security_client where deleted = false and " + where, this::map, key));
    }

    private SecurityClient map(ResultSet rs, int row) throws SQLException {
        SecurityClient client = new SecurityClient();
        client.setId(rs.getLong("id"));
        client.setClientId(rs.getString("client_id"));
        client.setClientSecret(rs.getString("client_secret"));
        client.setResourceIds(commaDelimitedListToSet(rs.getString("resource_ids")));
        client.setScope(commaDelimitedListToSet(rs.getString("scope")));
        client.setAuthorizedGrantTypes(commaDelimitedListToSet(rs.getString("authorized_grant_types")));
        client.setRegisteredRedirectUri(commaDelimitedListToSet(rs.getString("web_server_redirect_uri")));
        client.setAuthorities(AuthorityUtils.commaSeparatedStringToAuthorityList(rs.getString("authorities")));
        // getObject with Integer keeps a NULL validity as null, where getInt would give 0.
        client.setAccessTokenValiditySeconds(rs.getObject("access_token_validity", Integer.class));
        client.setRefreshTokenValiditySeconds(rs.getObject("refresh_token_validity", Integer.class));
        client.setAutoApproveScopes(commaDelimitedListToSet(rs.getString("autoapprove")));
        return client;
    }
}
