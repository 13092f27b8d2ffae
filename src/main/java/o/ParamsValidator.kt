package o

import android.content.Context
import androidx.health.connect.client.HealthConnectClient
import com.calmevan.healthconnect.HealthConnectFragmentViewModel
import common.HealthConnectSource
import javax.inject.Inject

/**
 * The onboarding's Health Connect checks for HealthConnectBridge (o.HealthConnectNavigator holds
 * them in full, with the Health Connect screen; both stand out of this build): the flow stops at
 * the screen only when its step is not a skipped-login one and Health Connect is available here.
 */
class ParamsValidator @Inject constructor(
    private val context: Context,
    private val navigator: DeepLinkNavigator,
) {
    /** The step's action, run once the Health Connect screen is done (o.HealthConnectNavigator.runPendingAction). */
    var pendingAction: (suspend () -> Unit)? = null

    /** True when the flow stops at the Health Connect screen. */
    fun shouldSkip(params: HealthConnectFragmentViewModel.Params): Boolean =
        !params.showRationale && HealthConnectClient.getSdkStatus(context) == HealthConnectClient.SDK_AVAILABLE

    /** Opens the Health Connect screen; [onDone] runs once it is done. */
    fun handle(isOnboarding: Boolean, source: HealthConnectSource, onDone: suspend () -> Unit) {
        pendingAction = onDone
        navigator.openHealthConnect(isOnboarding, source)
    }
}
