/*
 * Converts each client credential response to OAuth token data with the repository's token mapper
 * and passes it on, one downstream emission per upstream value.
 */
package o

import com.calmevan.oauth.data.OAuthTokenData
import com.calmevan.oauth.network.dto.ClientCredentialApiResponse
import kotlinx.coroutines.flow.FlowCollector

class TokenFlowCollector(
    private val collector: FlowCollector<OAuthTokenData>,
    private val clientCredentialRepository: TokenRepository
) : FlowCollector<ClientCredentialApiResponse> {
    override suspend fun emit(value: ClientCredentialApiResponse): Unit =
        collector.emit(clientCredentialRepository.tokenMapper.toOAuthTokenData(value))
}
