package o

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards the callback item of each group, if it has one.
 */
internal class CallbackFilter(
    private val collector: FlowCollector<CallbackItem>,
    private val controller: CallbackController
) : FlowCollector<ItemGroup> {
    override suspend fun emit(value: ItemGroup) {
        // A group with no callback item emits nothing downstream.
        controller.findCallback(value)?.also {
            collector.emit(it)
        }
    }
}
