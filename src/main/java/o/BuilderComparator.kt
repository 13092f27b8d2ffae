/*
 * Treats two playback phases as equal when their runtime classes match.
 */
package o

object BuilderComparator : (PlaybackPhase, PlaybackPhase) -> Boolean {
    override operator fun invoke(a: PlaybackPhase, b: PlaybackPhase): Boolean {
        return a.javaClass == b.javaClass
    }
}
