/*
 * Routes the authentication flow to the quiz-completed step once a caller-chosen delay has passed.
 */
package o

import com.calmevan.onboarding.digital.AuthenticationStep
import com.calmevan.onboarding.digital.quizcompleted.QuizCompletedViewModelParameter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import common.BaseViewModel
import app.ViewModelScopes

class QuizCompletedViewModel @InjectConstructor constructor(
  private val stepFactory: AuthenticationRouter,
) : BaseViewModel<QuizCompletedViewModelParameter>(), ViewModelCallback {
  fun scheduleStep(delayMillis: Long) {
    // The coroutine runs in this view model's scope, so scheduleStep returns at once rather than
    // waiting out the delay.
    ViewModelScopes.scopeOf(this).launch {
      delay(delayMillis)
      // The parameter value is read when the delay ends, not when scheduleStep is called.
      stepFactory.routeWithoutInput(AuthenticationStep.OnboardingQuizCompletedStep(parameter.value))
    }
  }

  // Nothing to do on this screen.
  override fun onCallback() {
  }
}
