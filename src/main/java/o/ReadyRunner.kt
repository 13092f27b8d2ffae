package o

import androidx.fragment.app.FragmentActivity

/**
 * Runs an action on an activity once the runner counts it as ready (see [ActivityReadyAction]).
 */
interface ReadyRunner {
    fun runWhenReady(activity: FragmentActivity, action: () -> Unit)
}
