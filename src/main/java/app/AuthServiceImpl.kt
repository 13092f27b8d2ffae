/*
 * Signs a user in with email and password, and signs them out. Login builds a request from the
 * credentials, the fixed grant and connection constants, the configured client id and the
 * formatted scopes. It then sends the request through the API and passes the response to the token
 * repository.
 */
package app

import com.calmevan.oauth.data.OAuthTokenData
import com.calmevan.oauth.login.Scope
import com.calmevan.oauth.network.dto.LoginRequest
import com.calmevan.oauth.network.dto.LogoutRequest

class AuthServiceImpl internal constructor(
    private val api: AuthApi,
    private val config: AuthConfig,
    private val repository: TokenRepository
) : AuthService {

    override suspend fun login(
        email: String,
        password: String,
        scope: List<Scope>
    ): OAuthTokenData {
        val loginRequest = LoginRequest(
            email = email,
            password = password,
            grantType = GRANT_TYPE,
            clientId = config.clientId(),
            scope = ScopeFormatter.format(scope),
            connection = CONNECTION_TYPE
        )
        val response = api.login(loginRequest)
        // The caller receives whatever the repository's save returns, so storing the token is part
        // of every successful login.
        return repository.save(response)
    }

    override suspend fun logout(authTokenData: OAuthTokenData) {
        // Without a refresh token there is nothing to revoke, so logout returns without calling
        // the API.
        val refreshToken = authTokenData.refreshToken ?: return

        val logoutRequest = LogoutRequest(config.clientId(), refreshToken)
        api.logout(logoutRequest)
    }

    companion object {
        private const val GRANT_TYPE = "http://auth0.com/oauth/grant-type/password-realm"

        private const val CONNECTION_TYPE = "pelo-user-password"
    }
}
