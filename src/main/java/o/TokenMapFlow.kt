/*
 * Exposes a Flow of OAuthTokenData as a Flow of LoginTokenResult, mapping every item on each
 * collection.
 */
package o

import com.calmevan.oauth.data.OAuthTokenData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TokenMapFlow(
    private val flow: Flow<OAuthTokenData>,
    private val failure: RemoteLoginManager
) : Flow<LoginTokenResult> {
    override suspend fun collect(collector: FlowCollector<LoginTokenResult>) {
        // Each collect call collects the source flow again.
        flow.collect(TokenMapCollector(collector, failure))
    }
}
