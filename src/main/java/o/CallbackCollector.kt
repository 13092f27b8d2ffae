package o

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes each callback item to the controller's listener.
 */
internal class CallbackCollector(
    private val controller: CallbackController
) : FlowCollector<CallbackItem> {
    override suspend fun emit(value: CallbackItem) {
        // The listener is read on each item, so an item arriving with no listener is dropped.
        controller.listener?.onCallback(value)
    }
}
