/*
 * Relays playback events to ClassPreviewTracker. Any range change counts as completion whatever
 * its arguments, progress is always reported as expanded, and close passes its two values through
 * in the same order.
 */
package o

class PreviewEventForwarder @Injected constructor(private val tracker: ClassPreviewTracker) : PlaybackEvents {

    override fun reset() {
        super.reset()
    }


    override fun onRangeChanged(min: Long, max: Long, current: Long, previous: Long) {
        tracker.onPreviewCompleted()
    }

    override fun onClosed(duration: Long, currentTime: Long) {
        val previewTrackerCls =  this.tracker
        previewTrackerCls.onPreviewClosed(duration, currentTime)
    }


    override fun onProgress(min: Long, max: Long) {
        tracker.onPreviewProgress(min, max, true)
    }
}
