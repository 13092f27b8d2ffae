/*
 * Each collect subscribes to the token source anew through a fresh ListCollector, so lists are
 * produced per collector, one per token.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ListFlow(
    private val source: Flow<AuthToken<RecordTypes.AuthRecord>>,
    private val repository: ActionRepository
) : Flow<ActionList> {
    override suspend fun collect(l: FlowCollector<ActionList>) {
        source.collect(ListCollector(l, repository))
    }
}
