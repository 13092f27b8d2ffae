/*
 * Maps each upstream AuthRecord token to one action list from the repository's providerSource and
 * emits it downstream.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

internal class ListCollector(
    private val collector: FlowCollector<ActionList>,
    private val repository: ActionRepository
) :
    FlowCollector<AuthToken<RecordTypes.AuthRecord>> {
    override suspend fun emit(value: AuthToken<RecordTypes.AuthRecord>) {
        collector.emit(repository.providerSource.listFor(value))
    }
}
