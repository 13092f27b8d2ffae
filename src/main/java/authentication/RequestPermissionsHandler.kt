package authentication

import com.calmevan.onboarding.digital.AuthenticationStep
import javax.inject.Inject as Injected

/**
 * [RequestHandler] for [AuthenticationStep.RequestPermissionsStep.Request]
 * @param authenticator [Authenticator]
 * @param lock [Lock]
 * @param throttle [Throttle]
 */
class RequestPermissionsHandler @Injected constructor(
    private val authenticator: Authenticator,
    private val lock: Lock,
    private val throttle: Throttle,
) : RequestHandler<AuthenticationStep.RequestPermissionsStep.Request, Unit> {
    /**
     * Tells whether the request should be handled.
     *
     * @param request
     * @see AuthenticationStep.RequestPermissionsStep.Request
     *
     * @return True if the request is forced or the [throttle] is not active.
     */
    override suspend fun shouldHandle(request: AuthenticationStep.RequestPermissionsStep.Request): Boolean {
        // A forced request skips the throttle check, so it is handled even while the throttle is
        // active.
        if (request.isForced()) {
            return true
        }

        // Non-forced requests are skipped while throttled.
        return !throttle.isThrottled()
    }

    /**
     * Builds the [AuthenticationStep] that follows the request.
     *
     * @param request
     * @see AuthenticationStep.RequestPermissionsStep.Request
     *
     * @return [AuthenticationStep]
     */
    override suspend fun onResult(
        request: AuthenticationStep.RequestPermissionsStep.Request,
        result: Unit,
    ): AuthenticationStep<*, *> = AuthenticationStep.PermissionsResultStep(request.isForced())

    /**
     * Hands an [AuthenticationStep.RequestPermissionsStep] to the [authenticator] while holding the [lock].
     * @param request the original request of the action.
     */
    override suspend fun execute(request: AuthenticationStep.RequestPermissionsStep.Request) {
        // Other work guarded by this same lock cannot run during the submit.
        lock.withLock {
            // The forced flag is passed into the submitted step, matching the
            // PermissionsResultStep that onResult builds from the same request.
            authenticator.submit(AuthenticationStep.RequestPermissionsStep(request.isForced()))
        }
    }
}
