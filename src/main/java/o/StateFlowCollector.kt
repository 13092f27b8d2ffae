package o

import com.calmevan.oauth.data.OAuthTokenData
import kotlinx.coroutines.flow.FlowCollector

class StateFlowCollector<T>(
    private val collector: FlowCollector<TokenResult>,
    private val owner: AlvaRia
) : FlowCollector<OAuthTokenData> {
    /**
     * Maps [OAuthTokenData] to a string via [AlvaRia.mapTokenData] and emits it wrapped in a [TokenResult].
     */
    override suspend fun emit(value: OAuthTokenData) {
        // Emits one TokenResult per token data; a mapTokenData failure propagates into source
        // collection.
        val token = owner.mapTokenData(value)
        collector.emit(TokenResult(token))
    }
}
