package app

/**
 * Drives a frame-based animation: FrameDriverInvoker passes each frame time with its factor to
 * advance until isDone reports that the driver has finished.
 */
interface FrameDriver {
    fun isDone(): Boolean

    fun advance(time: Long, f: Float)
}
