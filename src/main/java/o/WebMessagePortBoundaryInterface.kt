/*
 * Decides whether the notification-permission onboarding step counts as complete, and builds and
 * submits its AllowNotifications step from the parameter's isAllowed value. isStepComplete first
 * runs the gates in shouldShowStep, which combine tagAdapter, batteryMonitor and connectionPolicy,
 * then checks three recorded signals.
 */
package o

import android.os.Build
import com.calmevan.onboarding.digital.AuthenticationStep
import com.calmevan.onboarding.digital.allownotifications.AllowNotificationsViewModelParameter
import kotlinx.coroutines.withContext

/**
 * An [OnboardingStepDelegate] for the allow notifications step.
 */
internal class WebMessagePortBoundaryInterface @InjectConstructor constructor(
    private val stepFactory: OnboardingStepSubmitter,
    private val challengeCards: ChallengeCards,
    private val metricsGroup: MetricsGroup,
    private val connectionPolicy: ConnectionPolicy,
    private val batteryMonitor: BatteryMonitor,
    private val pretty: PrettyFormatter,
    private val multisetProvider: SubMultisetProvider,
    private val tagAdapter: TagJsonAdapter
) : OnboardingStepDelegate<AllowNotificationsViewModelParameter, Unit> {
    override suspend fun isStepComplete(parameter: AllowNotificationsViewModelParameter): Boolean {
        // The POST_NOTIFICATIONS runtime permission exists only from API 33, so older devices skip
        // the step as complete.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return true
        // When neither show condition holds, the step is reported complete without checking
        // permission state.
        if (!shouldShowStep()) return true

        // Only the first manifest permission string of POST_NOTIFICATIONS is checked here.
        val hasRespondedAlready =
            metricsGroup.isAllowed(AppPermission.POST_NOTIFICATIONS.manifestPermissions().first())

        val permissionGranted =
            metricsGroup.hasPermission(AppPermission.POST_NOTIFICATIONS)

        val attributionAlreadyShown =
            multisetProvider.wasShown(OnboardingInterstitial.AllowNotificationsInterstitial)

        // Any one of these marks the step complete; it stays pending only while no response is
        // recorded, the permission is not held and the interstitial has not been shown.
        return hasRespondedAlready || permissionGranted || attributionAlreadyShown
    }

    override suspend fun authenticateStep(
        output: AllowNotificationsViewModelParameter,
        e: Unit
    ): AuthenticationStep.AllowNotifications =
        AuthenticationStep.AllowNotifications(output.isAllowed())

    override suspend fun submitStep(parameter: AllowNotificationsViewModelParameter) {
        // withContext suspends until format and submit finish on the dispatcher that
        // challengeCards supplies.
        withContext(challengeCards.dispatcher()) {
            pretty.format(parameter.isAllowed()) {
                stepFactory.submit(
                    AuthenticationStep.AllowNotifications(parameter.isAllowed())
                )
            }
        }
    }

    // The step only needs to be shown when either check below passes.
    private suspend fun shouldShowStep(): Boolean {
        // With a valid tagAdapter and check() true, canPrompt passes; with check() false and
        // online, isBatteryLow passes; an invalid tagAdapter with check() true, or offline with
        // check() false, gives false.
        if (canPrompt()) return true

        return isBatteryLow()
    }

    private suspend fun canPrompt(): Boolean {
        if (!tagAdapter.isValid()) return false

        return batteryMonitor.check()
    }

    private suspend fun isBatteryLow(): Boolean {
        // When offline under the default key, batteryMonitor is never consulted here.
        if (!connectionPolicy.isOnline(ConnectionKeys.defaultKey())) return false
        return !batteryMonitor.check()
    }
}
