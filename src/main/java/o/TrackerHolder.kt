/*
 * Wraps a tracker and reports itself enabled whenever the tracker's configuration has the feature.
 */
package o

class TrackerHolder(val tracker: Tracker) : Toggle {

    override val enabled: Boolean
        get() = tracker.config().hasFeature()

    companion object {
        const val LIMIT = 8
        val resetAction: (TrackerHolder) -> Unit = ResetTrackerAction
    }
}
