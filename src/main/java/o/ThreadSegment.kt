/*
 * Holds a thread state, PRE_START by default, and an optional entry.
 */
package o

data class ThreadSegment(
    val thread: ThreadState = ThreadState.PRE_START,
    val shdr: RideSegmentEntry? = null
) {
    override fun toString(): String =
        "openDsoIterator(INotificationSideChannel=$thread, values=$shdr)"
}
