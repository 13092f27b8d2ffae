package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only the [AppGroupCreationContent.Builder.asBinder] values of [flow].
 */
class SideChannelFlow(
    private val flow: Flow<Any?>
) : Flow<Any?> {
    /**
     * Each collect call collects flow again, through a new filtering NotificationCollector.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(
            NotificationCollector(collector)
        )
    }
}
