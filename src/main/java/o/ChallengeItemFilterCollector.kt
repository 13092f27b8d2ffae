/*
 * Forwards a value to the wrapped collector only when its state is a ChallengeState.Success and
 * silently drops every other value.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

internal class ChallengeItemFilterCollector(
    private val collector: FlowCollector<ChallengeItemState>
) : FlowCollector<ChallengeItemState> {
    override suspend fun emit(value: ChallengeItemState) {
        value.takeIf {
            it.state is ChallengeState.Success
        }?.let {
            collector.emit(it)
        }
    }
}
