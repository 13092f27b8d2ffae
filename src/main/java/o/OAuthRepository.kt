package o

import com.calmevan.oauth.data.OAuthTokenData
import com.calmevan.oauth.login.Scope
import com.calmevan.oauth.network.dto.LoginRequest
import com.calmevan.oauth.network.dto.LogoutRequest

/**
 * [AuthRepository] backed by the Auth0 password-realm grant.
 *
 * [clientIdProvider] is evaluated on every call.
 */
internal class OAuthRepository(
    private val api: OAuthApi,
    private val clientIdProvider: ClientIdProvider,
    private val tokenResponseMapper: TokenResponseMapper,
) : AuthRepository {

    /**
     * POSTs username/password to [OAuthApi.login] and maps the response to [OAuthTokenData].
     */
    override suspend fun login(
        username: String,
        password: String,
        scopes: List<Scope>,
    ): OAuthTokenData {
        val clientId = clientIdProvider()
        // Arguments are positional, so their order must match the LoginRequest constructor;
        // swapping username and password, or the realm and scope strings, would still compile.
        val response = api.login(
            LoginRequest(
                username,
                password,
                PASSWORD_GRANT_TYPE,
                clientId,
                ScopeJoiner.join(scopes),
                REALM,
            ),
        )
        return tokenResponseMapper.toDomain(response)
    }

    /**
     * Sends a logout request only when the token carries a refresh token.
     */
    override suspend fun logout(token: OAuthTokenData) {
        // Without a refresh token there is nothing to revoke, so the call returns without sending
        // any request.
        val refreshToken = token.refreshToken ?: return
        val clientId = clientIdProvider()
        api.logout(LogoutRequest(clientId, refreshToken))
    }

    /**
     * Both values are sent unchanged with every login request.
     */
    companion object {
        const val REALM = "pelo-user-password"
        const val PASSWORD_GRANT_TYPE = "http://auth0.com/oauth/grant-type/password-realm"
    }
}
