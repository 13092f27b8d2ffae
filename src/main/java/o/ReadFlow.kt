/*
 * Each collect routes the ReadOptions token source through a fresh ReadCollector, so read results
 * follow the tokens one for one.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ReadFlow(
    private val source: Flow<AuthToken<ReadTypes.ReadOptions>>,
    private val repository: ActionRepository
) : Flow<ReadResult> {
    override suspend fun collect(l: FlowCollector<ReadResult>) {
        source.collect(ReadCollector(l, repository))
    }
}
