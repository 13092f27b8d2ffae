package o

import android.os.Parcelable
import com.calmevan.onboarding.digital.AuthenticationStep
import com.calmevan.onboarding.digital.allownotifications.AllowNotificationsViewModelParameter
import kotlinx.coroutines.withContext

/**
 * Handles the allow-notifications onboarding step.
 */
class AllowNotificationsStepHandler @Injectable constructor(
    internal val parser: OnboardingNavigator,
    private val serializer: DispatcherProvider,
    private val reporter: NotificationChoiceReporter,
) : StepHandler {

    /**
     * Any parameter that is not an AllowNotificationsViewModelParameter throws ClassCastException,
     * here and in the other overrides.
     */
    override suspend operator fun invoke(parameter: Parcelable) =
        getLogicalName(parameter as AllowNotificationsViewModelParameter)

    /**
     * The result is passed on as the step parameter, and any second argument other than Unit fails
     * the cast.
     */
    override suspend fun nextStep(result: Parcelable, parameter: Any): Any =
        createNextStep(result as AllowNotificationsViewModelParameter, parameter as Unit)

    override suspend fun execute(parameter: Parcelable) {
        applyNotificationChoice(parameter as AllowNotificationsViewModelParameter)
    }

    // Always false for this step.
    suspend fun getLogicalName(parameter: AllowNotificationsViewModelParameter): Boolean {
        return false
    }

    suspend fun createNextStep(parameter: AllowNotificationsViewModelParameter, result: Unit): AuthenticationStep.AllowNotifications {
        return AuthenticationStep.AllowNotifications(parameter.isAllowed())
    }

    suspend fun applyNotificationChoice(parameter: AllowNotificationsViewModelParameter) {
        // Reports the choice on the provider's background context; the callback completes the step.
        withContext(serializer.background()) {
            reporter.report(parameter.isAllowed()) {
                // Completes the step through the navigator with the same isAllowed value, once the
                // reporter invokes this callback.
                NotificationStepLambda(this@AllowNotificationsStepHandler, parameter).invoke()
            }
        }
    }
}
