/*
 * Passes each delay report to the tracker and stores the sample it returns on the host.
 */
package o

class FrameDelayCallback internal constructor(
    private val oHost: AnimationHost,
    private val oFrameProcessor: ViewDelayTracker
) : DelayListener() {

    override fun onDelay(animationDuration: Long, duration: Long, threshold: Long) {

        // The threshold is scaled by the host's scale and truncated, so scale 1.5 and threshold 10
        // give 15.
        oHost.setSample(
            oFrameProcessor.updateSample(
                animationDuration,
                duration,
                (oHost.getScale() * threshold).toLong()
            )
        )
    }
}
