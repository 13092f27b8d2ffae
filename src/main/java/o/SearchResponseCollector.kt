package o

import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector that stores each received [SessionInfo].
 */
internal class SearchResponseCollector(private val owner: SearchStateHolder) :
    FlowCollector<SessionInfo> {
    public override suspend fun emit(value: SessionInfo) {
        storeResponse(value)
    }

    suspend fun storeResponse(response: SessionInfo) {
        // Each response replaces the previous one. StateFlow does not re-emit an equal response.
        SearchStateHolder.accessSessionInfo(owner).value = response
    }
}
