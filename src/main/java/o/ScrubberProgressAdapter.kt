/*
 * Wraps ClassPlayer's scrubber-progress handler as a suspend (Int) callback; invoke forwards each
 * value unchanged to the player.
 */
package o

/**
 * Kotlin function reference.
 */
internal class ScrubberProgressAdapter (private val receiver: ClassPlayer): suspend (Int) -> Unit {
    override suspend fun invoke(p1: Int) {
        handleScrubberProgressUpdate(p1)
    }

    suspend fun handleScrubberProgressUpdate(i: Int) {
        receiver.handleScrubberProgressUpdate(i)
    }

}
