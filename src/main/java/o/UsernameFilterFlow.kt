/*
 * Applies the failure filter lazily: nothing runs until collect is called, and each collection
 * reads the source again through a fresh UsernameFilterCollector wrapping the caller's collector.
 */
package o

import com.calmevan.oauth.network.dto.TokenApiResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wrapping flow that drops filtered failures,
 * forwarding all other results downstream.
 */
class UsernameFilterFlow(
    private val source: Flow<RemoteLoginResult<TokenApiResponse>>,
    private val expression: RemoteLoginHelper
) : Flow<RemoteLoginResult<TokenApiResponse>> {
    override suspend fun collect(collector: FlowCollector<RemoteLoginResult<TokenApiResponse>>) {
        source.collect(UsernameFilterCollector(collector, expression))
    }

}
