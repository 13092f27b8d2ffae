package o

/** Resets the holder's tracker when the holder is enabled. */
internal object ResetTrackerAction : (TrackerHolder) -> Unit {
    override fun invoke(holder: TrackerHolder) {
        // Checked per call; a disabled holder leaves its tracker untouched.
        if (holder.enabled) {
            holder.tracker.reset()
        }
    }
}
