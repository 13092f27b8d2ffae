/*
 * When the controller is created, it starts a coroutine in the activity's lifecycle scope on the
 * injected provider's dispatcher. Inside, it calls findIgnoreUnknownProperties with the activity
 * lifecycle, the RESUMED state and a block. That block filters EventSource.events() and collects
 * the result through a BuildCollector.
 */
package o

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject

class CursorUpdateController @Inject constructor(
    internal val healthy: EventTarget,
    private val activity: FragmentActivity,
    private val challenges: DispatcherProvider
) {
    init {
        // While the activity is resumed, mapped events are handed to the handler.
        activity.lifecycleScope.launch(challenges.dispatcher()) {
            accessgetCURRENTLY_LOGGED_IN_SDK_USER_KEYcp.findIgnoreUnknownProperties(
                activity.lifecycle,
                getDirectApkLdPaths.setIconSize.RESUMED
            ) {
                // The collector is given this controller, so each event goes to the same injected
                // healthy target.
                FilteredFlow(EventSource.events())
                    .collect(BuildCollector(this@CursorUpdateController))
            }
        }
    }
}
