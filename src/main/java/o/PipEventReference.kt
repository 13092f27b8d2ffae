/*
 * Lets callers invoke FeedStore.handlePipEvent directly with a PiPEvents value.
 */
package o

internal class PipEventReference(private val receiver: FeedStore) {
    suspend operator fun invoke(event: PiPEvents) = receiver.handlePipEvent(event)
}
