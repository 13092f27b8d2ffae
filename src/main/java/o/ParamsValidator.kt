package o

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.health.connect.client.HealthConnectClient
import androidx.lifecycle.lifecycleScope
import com.calmevan.healthconnect.HealthConnectFragmentViewModel
import common.HealthConnectSource
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The onboarding's Health Connect checks for HealthConnectBridge (o.HealthConnectNavigator holds
 * them in full, with the Health Connect screen; both stand out of this build): the flow stops at
 * the screen only when its step is not a skipped-login one and Health Connect is available here.
 */
class ParamsValidator @Inject constructor(
    private val context: Context,
    private val navigator: DeepLinkNavigator,
    private val activity: FragmentActivity,
) {
    /** The step's action, run once the Health Connect screen is done (o.HealthConnectNavigator.runPendingAction). */
    var pendingAction: (suspend () -> Unit)? = null

    /** True when the flow stops at the Health Connect screen. */
    fun shouldSkip(params: HealthConnectFragmentViewModel.Params): Boolean =
        !params.showRationale && HealthConnectClient.getSdkStatus(context) == HealthConnectClient.SDK_AVAILABLE

    /**
     * Opens the Health Connect screen; [onDone] runs once it is done (the screen's onboarding result,
     * [HealthConnectDelegateImpl.ONBOARDING_DONE], on the activity's fragment manager).
     */
    fun handle(isOnboarding: Boolean, source: HealthConnectSource, onDone: suspend () -> Unit) {
        pendingAction = onDone
        activity.supportFragmentManager.setFragmentResultListener(HealthConnectDelegateImpl.ONBOARDING_DONE, activity) { _, _ ->
            runPendingAction()
        }
        navigator.openHealthConnect(isOnboarding, source)
    }

    private fun runPendingAction() {
        val action = pendingAction ?: return
        pendingAction = null
        activity.lifecycleScope.launch { action() }
    }
}
