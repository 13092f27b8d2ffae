/*
 * For each settings emission, reads the stored deal state through the repository, logs it, and
 * only then forwards it downstream.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

internal class DealsStateFlowCollector<T>(
    private val collector: FlowCollector<InitialDealState>,
    private val repository: InitialDealsRepository
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        repository.run {
            val dealState = readInitialDealState(value as SettingsStore)
            logState(dealState)
            collector.emit(dealState)
        }
    }
}
