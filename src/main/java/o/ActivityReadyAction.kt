/*
 * Binds the injected FragmentActivity to a ReadyRunner, so callers can hand over an action without
 * holding the activity themselves.
 */
package o

import androidx.fragment.app.FragmentActivity

class ActivityReadyAction @InjectConstructor constructor(
    private val activity: FragmentActivity,
    private val runner: ReadyRunner
) {

    fun runWhenReady(
        action: () -> Unit = {}
    ) {
        runner.runWhenReady(activity, action)
    }
}
