/*
 * Passes playback events on to one injected ProgressTracker: progress ticks only ask it to
 * refresh, seeks go through its static dispatcher, and finishing calls update.
 */
package app

class TrackerProgressListener @Injected constructor(tracker: ProgressTracker) : ProgressListener {
    private val target: ProgressTracker = tracker

    /**
     * All four arguments are ignored here.
     */
    override fun onProgress(position: Long, bufferedPosition: Long, duration: Long, elapsed: Long) {
        target.refresh()
    }

    override fun onSeek(position: Long, duration: Long) {
        val tracker = target
        // The call goes through the tracker's static dispatcher, keyed by the tracker's identity hash
        ProgressTracker.dispatch(
            arrayOf<Any?>(tracker, position, duration),
            509336283,
            -509336283,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(
                null,
                tracker
            ) as Int
        )
    }

    override fun onFinished(position: Long, duration: Long) {
        // Unlike onSeek, this calls the tracker directly and passes true as the last argument.
        target.update(position, duration, true)
    }
}
