/*
 * Maps each upstream ReadOptions token to one ReadResult from the repository's
 * providerSource.readFor and emits it before the next token arrives.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

internal class ReadCollector(
    private val collector: FlowCollector<ReadResult>,
    private val repository: ActionRepository
) :
    FlowCollector<AuthToken<ReadTypes.ReadOptions>> {
    override suspend fun emit(value: AuthToken<ReadTypes.ReadOptions>) {
        collector.emit(repository.providerSource.readFor(value))
    }
}
