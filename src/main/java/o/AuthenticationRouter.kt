package o

import android.os.Parcelable
import androidx.fragment.app.Fragment
import app.HomeNavigator
import com.calmevan.onboarding.digital.AuthenticationStep
import com.calmevan.onboarding.digital.educationalintro.password.CreatePasswordFragment
import com.calmevan.onboarding.digital.educationalintro.password.CreatePasswordViewModelParameter
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Route from one [AuthenticationStep] to the next; past the last step, the home shell opens.
 */
class AuthenticationRouter @Inject constructor(
    private val stepHandlers: StepHandlerFactory,
    private val dispatchers: SuspendDispatcherProvider,
    private val homeNavigator: Lazy<HomeNavigator>
) {
    /**
     * Submit [payload] for [step].
     *
     * If the step is already completed, this function will automatically route to the next step.
     */
    suspend fun <T : Parcelable, P> route(
        step: AuthenticationStep<T, P>,
        payload: P
    ) {
        routeStep(step, payload)
    }

    suspend fun <T : Parcelable> routeWithoutInput(
        step: AuthenticationStep<T, Unit>
    ) {
        routeStep(step, Unit)
    }

    /**
     * Opens the create-password screen in place of [from], on the back stack, with the e-mail and
     * the e-mail opt-in choice.
     */
    suspend fun navigateToCreatePasswordScreen(from: Fragment, email: String, optInEmail: Boolean) {
        withContext(dispatchers.main()) {
            from.parentFragmentManager.beginTransaction()
                .replace(
                    from.id,
                    CreatePasswordFragment().withViewModelParameter(CreatePasswordViewModelParameter(email, optInEmail)),
                    CreatePasswordFragment.TAG
                )
                .addToBackStack(CreatePasswordFragment.TAG)
                .commit()
        }
    }

    private suspend fun <P : Parcelable, R> routeStep(step: AuthenticationStep<P, R>, payload: R) {
        // The next step's types are unknown here; casting its input to Any? lets submitOrAdvance
        // pass null when skipping it.
        @Suppress("UNCHECKED_CAST")
        val nextStep = stepHandlers.handlerFor(step)
            .authenticateStep(step.payload(), payload) as AuthenticationStep<Parcelable, Any?>
        // This is where the skip-ahead recursion ends: the flow is done, the home shell opens.
        if (nextStep is AuthenticationStep.AllStepsComplete) {
            Timber.d(
                "AuthenticationRouter.route was called with $step " +
                    "whose next step is the AllStepsComplete step, " +
                    "opening the home navigation."
            )
            withContext(dispatchers.main()) {
                homeNavigator.get().showHomeNav()
            }
            return
        }
        submitOrAdvance(nextStep)
    }

    // Routes past a step its handler reports as complete, otherwise submits it on the provided context
    private suspend fun <T : Parcelable> submitOrAdvance(step: AuthenticationStep<T, Any?>) {
        val stepHandler = stepHandlers.handlerFor(step)
        if (stepHandler.isStepComplete(step.payload())) {
            // An already complete step is routed with a null payload, so this recursion walks
            // forward until a step is incomplete or AllStepsComplete.
            routeStep(step, null)
        } else {
            // Only submission runs on the provided context.
            withContext(dispatchers.main()) {
                stepHandler.submitStep(step.payload())
            }
        }
    }
}
