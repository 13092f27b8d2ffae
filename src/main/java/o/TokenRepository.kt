/*
 * Gets an OAuth token with a client credentials request. getToken builds a request flow, wraps it
 * with retryWith, maps responses to tokens through TokenFlow, and returns the first one.
 */
package o

import com.calmevan.oauth.data.OAuthTokenData
import com.calmevan.oauth.network.dto.ClientCredentialApiResponse
import com.calmevan.oauth.network.dto.ClientCredentialRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import timber.log.Timber

class TokenRepository(
    private val clientCredentialService: ClientCredentialService,
    private val clientConfig: ClientConfig,
    internal val tokenMapper: TokenMapper,
    private val retryPolicy: RetryPolicy
) {
    suspend fun getToken(): OAuthTokenData = TokenFlow(
        clientCredentialService
            .fetchTokenFlow(clientConfig)
            .retryWith(RetryConfig.defaultConfig()) { throwable ->
                Timber.e(throwable)
                // Each error is logged before the retry policy is asked about it.
                retryPolicy.shouldRetry(throwable)
            },
        this
    ).first()
}

private suspend fun ClientCredentialService.fetchTokenFlow(
    clientConfig: ClientConfig
): Flow<ClientCredentialApiResponse> = flow {
    // The request is rebuilt on every collection, so the scope is decoded again each time.
    ClientCredentialRequest(
        grantType = "client_credentials",
        clientId = clientConfig.clientId(),
        clientSecret = clientConfig.clientSecret(),
        audience = clientConfig.audience(),
        scope = SecretDecoder.decode(clientConfig.encodedScope())
    ).let {
        // Emits exactly one response per collection, which first() in getToken takes.
        emit(fetchToken(it))
    }
}
