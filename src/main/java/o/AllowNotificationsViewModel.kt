/*
 * Drives the onboarding screen that asks the user to allow notifications. Each entry point hands
 * off to one private routine. It shows the notifications interstitial and then routes the
 * permissions step, using the allowNotifications flag from the screen parameter. onAllowClicked
 * only records analytics. requestNotificationPermission may first ask for the permission, while
 * refresh repeats the hand-off without asking.
 */
package o

import android.os.Build
import com.calmevan.onboarding.digital.AuthenticationStep
import com.calmevan.onboarding.digital.allownotifications.AllowNotificationsViewModelParameter
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import app.OnboardingNavigator as InterstitialRepository
import app.OnboardingScreen as OnboardingInterstitial
import o.AuthenticationRouter as StepHandler
import o.PermissionController as PermissionRequester
import o.PermissionRequestOrigin as PermissionDescription
import o.PermissionType as AppPermission
import shared.AnalyticsTracker

class AllowNotificationsViewModel @Injectable constructor(
    private val stepHandler: StepHandler,
    private val interstitialRepository: InterstitialRepository,
    private val permissionRequester: PermissionRequester,
    private val tracker: AnalyticsTracker,
) : BaseViewModel<AllowNotificationsViewModelParameter>(), AllowNotificationsEvents {

    override fun onAllowClicked() {
        tracker.trackEvent(AllowNotificationsClicked())
    }

    fun requestNotificationPermission() {
        // The runtime notification permission exists only from Android 13 (API 33), so on older
        // versions no request is made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionRequester.requestPermission(
                permission = AppPermission.POST_NOTIFICATIONS,
                origin = PermissionDescription.NOTIFICATIONS_ACCOUNT_CREATION
            )
        }
        // Runs whether or not a request was made.
        loadInterstitialAndStep()
    }

    fun refresh() {
        loadInterstitialAndStep()
    }

    private fun loadInterstitialAndStep() {
        // The work is tied to viewModelScope, so it is cancelled when the ViewModel is cleared.
        // requireParameter() is read inside the coroutine, so the parameter must be set by then.
        viewModelScope.launch {
            interstitialRepository.navigate(OnboardingInterstitial.AllowNotificationsInterstitial)
            // The screen is the permissions step's interstitial: that step is routed on.
            stepHandler.routeWithoutInput(AuthenticationStep.RequestPermissionsStep(requireParameter().allowNotifications))
        }
    }
}
