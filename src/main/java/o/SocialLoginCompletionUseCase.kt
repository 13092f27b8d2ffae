package o

import com.calmevan.onboarding.digital.AuthenticationStep
import com.raltabex.dto.RaltabexUser
import javax.inject.Inject
import kotlinx.coroutines.CancellationException

/**
 * Finishes a social sign-in that started on the landing screen: routes the landing step on with
 * the signed-in user. The outcome carries what went wrong when routing fails.
 */
class SocialLoginCompletionUseCase @Inject constructor(private val router: AuthenticationRouter) {

    suspend fun complete(user: RaltabexUser): Outcome<Unit, Throwable> =
        try {
            router.route(AuthenticationStep.LandingStep(), AuthenticationStep.LandingStep.LandingResult.SocialLoginSuccess(user.id, user.email))
            Outcome.Success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Outcome.Failure(e)
        }
}
