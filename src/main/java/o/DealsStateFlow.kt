/*
 * Cold flow that maps each settings snapshot from the upstream flow to an InitialDealState by
 * wrapping the downstream collector on every collection.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [Flow] to bind user state.
 */
internal class DealsStateFlow(
    private val upstream: Flow<SettingsStore>,
    private val repository: InitialDealsRepository
) : Flow<InitialDealState> {
    override suspend fun collect(collector: FlowCollector<InitialDealState>) {
        upstream.collect(DealsStateFlowCollector(collector, repository))
    }
}
