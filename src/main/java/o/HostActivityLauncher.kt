package o

import androidx.fragment.app.FragmentActivity
import javax.inject.Inject

class HostActivityLauncher @Inject constructor(
    private val activity: FragmentActivity,
    private val host: calcHash,
) {
    /**
     * Hands the activity and the provided [action] to the host.
     */
    fun launch(action: () -> Unit = {}) {
        // With no argument the host still receives an empty lambda, never null.
        host.INotificationSideChannel(activity, action)
    }
}
