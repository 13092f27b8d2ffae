package o

import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector that stores a received [QueueInfo] while its count is positive, else clears it.
 */
internal class ShortNewsCollector(private val owner: SearchStateHolder) :
    FlowCollector<QueueInfo> {
    public override suspend fun emit(value: QueueInfo) {
        updateShortNews(value)
    }

    suspend fun updateShortNews(step: QueueInfo) {
        // A count of zero or below clears queue info. For example, count 0 gives null and count 3
        // stores the step.
        SearchStateHolder.accessQueueInfo(owner).value =
            if (step.count > 0) {
                step
            } else {
                null
            }
    }
}
