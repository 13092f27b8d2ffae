/*
 * Lets a SegmentStateHandler be passed wherever a suspend (SegmentState) -> Unit consumer is
 * expected.
 */
package o

/**
 * Adapts [SegmentStateHandler.handleSegmentState] to a suspend function.
 */
internal class SegmentStateFunction(
        private val receiver: SegmentStateHandler
) : suspend (SegmentState) -> Unit {

    override suspend fun invoke(segmentState: SegmentState) =
            receiver.handleSegmentState(segmentState)
}
