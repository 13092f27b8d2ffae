package o

import com.calmevan.oauth.data.OAuthTokenData
import com.calmevan.oauth.network.dto.ClientCredentialApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps each client credential response of the upstream flow to OAuth token data.
class TokenFlow(
    private val upstream: Flow<ClientCredentialApiResponse>,
    private val clientCredentialRepository: TokenRepository
) : Flow<OAuthTokenData> {
    /**
     * Each collect starts the upstream again and maps every response through the repository's
     * tokenMapper.
     */
    override suspend fun collect(collector: FlowCollector<OAuthTokenData>): Unit =
        upstream.collect(
            TokenFlowCollector(
                collector, clientCredentialRepository
            )
        )
}
