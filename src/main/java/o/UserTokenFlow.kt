package o

import com.calmevan.oauth.data.OAuthTokenData
import com.calmevan.oauth.network.dto.TokenApiResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow of user tokens based off an upstream
 * flow of [RemoteLoginResult].
 */
class UserTokenFlow(
    private val source: Flow<RemoteLoginResult<TokenApiResponse>>,
    private val expression: RemoteLoginHelper,
    private val userId: String?
) : Flow<OAuthTokenData> {
    /**
     * Each collection wraps a fresh collector, so the user check runs on every upstream result.
     */
    override suspend fun collect(collector: FlowCollector<OAuthTokenData>) {
        source.collect(UserTokenCollector(collector, expression, userId))
    }
}
