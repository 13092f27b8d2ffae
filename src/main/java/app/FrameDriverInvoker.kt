/*
 * Adapts a frame-time callback to FrameDriver, advancing it with the stored float until it reports
 * done.
 */
package app

internal class FrameDriverInvoker(
    private val status: FrameDriver,
    private val f: Float,
) : (Long) -> Unit {

    override fun invoke(p1: Long) {
        handle(p1)
    }

    fun handle(time: Long) {
        if (!status.isDone()) {
            status.advance(time, f)
        }
    }
}
