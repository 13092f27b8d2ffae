package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the first callback item of each group from [flow], skipping groups without one.
 */
internal class CallbackFlow(
    private val flow: Flow<ItemGroup>,
    private val controller: CallbackController
) : Flow<CallbackItem> {
    /**
     * Collects [flow] through a [CallbackFilter] that forwards to [collector].
     */
    override suspend fun collect(collector: FlowCollector<CallbackItem>) {
        // Every collect starts a separate collection of the upstream flow. Collectors share
        // nothing.
        flow.collect(
            CallbackFilter(
                collector,
                controller
            )
        )
    }
}
