/*
 * Handles the onboarding step that requests permissions. It decides whether the step is already
 * complete, maps the step to the next one, and submits the step for routing through a queue.
 */
package app

import com.calmevan.onboarding.digital.AuthenticationStep
import o.AuthStepHandler as AuthenticationStepHandler
import o.AuthenticationRouter as StepRecorder
import o.PermissionRequestQueue as SuspendExecutor

class RequestPermissionsHandler @Injectable constructor(private val factory: StepRecorder, private val booleanSource: SuspendExecutor, private val checker: PromptPolicy, private val submitter: OnboardingNavigator) : AuthenticationStepHandler<AuthenticationStep.RequestPermissionsStep.Request, Unit?> {
    override suspend fun isStepComplete(step: AuthenticationStep.RequestPermissionsStep.Request): Boolean {
        // Prompts only when login wasn't skipped and the policy asks for it, and then the
        // navigator's result decides completion. For example, wasLoginSkipped = true returns true
        // without navigating.
        return if (!step.wasLoginSkipped && checker.shouldPrompt()) {
            submitter.navigate(OnboardingScreen.AllowNotificationsInterstitial)
        } else {
            true
        }
    }

    /**
     * The next step is always HealthConnectStep with the same wasLoginSkipped flag, and the second
     * argument is ignored.
     */
    override suspend fun authenticateStep(step: AuthenticationStep.RequestPermissionsStep.Request, @Suppress("UNUSED_PARAMETER") isComplete: Unit?) = AuthenticationStep.HealthConnectStep(step.wasLoginSkipped)

    override suspend fun submitStep(step: AuthenticationStep.RequestPermissionsStep.Request) {
        // Routing runs inside the queue's start block rather than directly, and uses a new
        // RequestPermissionsStep built from the request's flag.
        booleanSource.start {
            factory.routeWithoutInput(AuthenticationStep.RequestPermissionsStep(step.wasLoginSkipped))
        }
    }
}
