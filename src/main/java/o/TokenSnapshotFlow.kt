/*
 * Exposes the snapshot flow as a flow of token maps by collecting each upstream snapshot through a
 * TokenMapCollector bound to the downstream collector and repository.
 */
package o

import com.calmevan.oauth.data.OAuthTokenData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TokenSnapshotFlow(
    private val flow: Flow<TokenSnapshot>,
    private val repository: TokenRepository,
) : Flow<Map<String, OAuthTokenData>> {

    override suspend fun collect(collector: FlowCollector<Map<String, OAuthTokenData>>) {
        val value = TokenMapCollector(collector, repository)
        flow.collect(value)
    }
}
