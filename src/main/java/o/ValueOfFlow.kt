/*
 * Maps a flow of claim results to id strings by routing each collection through a
 * ValueOfCollector, so every item that arrives stops the poller.
 */
package o

import com.raltabex.dto.ClaimRemoteAddSharedUsersResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ValueOfFlow(
    private val source: Flow<RequestResult<out ClaimRemoteAddSharedUsersResponse>>,
    private val duration: RemoteAddSharedUserRepository
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // A new collector is made for each collect call.
        val collector = ValueOfCollector(collector, duration)
        source.collect(collector)
    }
}
