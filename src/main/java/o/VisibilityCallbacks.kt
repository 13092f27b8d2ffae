package o

import android.app.Activity

/**
 * Forwards the post-start and post-resume events of one activity to [ProcessLifecycleTracker].
 */
internal class VisibilityCallbacks constructor(private val owner: ProcessLifecycleTracker) : EmptyActivityCallbacks() {

    /**
     * Post callbacks run after the activity's own start and resume, so it is counted only then.
     */
    override fun onActivityPostStarted(activity: Activity) {
        this.owner.onActivityStarted()
    }

    override fun onActivityPostResumed(activity: Activity) {
        this.owner.onActivityResumed()
    }
}
