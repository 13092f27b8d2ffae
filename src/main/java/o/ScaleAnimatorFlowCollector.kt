/*
 * Receives Int values from a flow and passes each one straight to onIndex.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

internal class ScaleAnimatorFlowCollector(
    private val onIndex: (Int) -> Unit
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        onIndex(value)
    }
}
