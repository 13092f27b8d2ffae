/*
 * Wraps a flow of token API results so that collecting it yields token data checked against the
 * expected user, with a new checking collector for each collection.
 */
package o

import com.calmevan.oauth.data.OAuthTokenData
import com.calmevan.oauth.network.dto.TokenApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserIdCheckFlow(
    private val flow: Flow<ApiResult<TokenApiResponse>>,
    private val repository: LoginRepository,
    private val userId: String?
) : Flow<OAuthTokenData> {
    override suspend fun collect(collector: FlowCollector<OAuthTokenData>) {
        flow.collect(UserIdCheckCollector(collector, repository, userId))
    }
}
