/*
 * Decides whether the onboarding quiz step runs, turns a quiz result into the next authentication
 * step, and records the quiz parameters when the step completes. The three StepHandler overrides
 * cast the generic Parcelable to OnboardingQuizViewModelParameter and delegate to the typed
 * methods, so a parameter of any other type throws ClassCastException.
 */
package app

import android.os.Parcelable
import com.calmevan.onboarding.digital.AuthenticationStep
import com.calmevan.onboarding.digital.onboardingquiz.OnboardingQuizViewModelParameter

public class OnboardingQuizStepHandler @InjectConstructor constructor(
  private val quizRecorder: QuizRecorder,
  private val loadingState: LoadingController,
  private val quizFlag: QuizFlag
) : StepHandler {
  public override suspend fun isStepNeeded(parameters: Parcelable): Any
      {
    return checkQuizNeeded(parameters as OnboardingQuizViewModelParameter)
  }

  public override suspend fun createStep(
    parameters: Parcelable,
    result: Any?
  ): Any {
    // The nullable cast lets a null result through, but a non-null result of another type throws.
    return buildStep(parameters as OnboardingQuizViewModelParameter, (result as AuthenticationStep.OnboardingQuiz.Result?))
  }

  public override suspend fun completeStep(input: Parcelable): Any
      {
    return recordQuiz(input as OnboardingQuizViewModelParameter)
  }

  // The quiz is only skipped when the flag is enabled and the parameters ask for skipping it.
  public suspend fun checkQuizNeeded(onboardingQuizViewModelParameter: OnboardingQuizViewModelParameter): Boolean {
    // Loading is switched on before the decision, including when the quiz ends up skipped.
    loadingState.setLoading(true)
    return !(QuizFlagChecker.isEnabled(quizFlag) &&
        onboardingQuizViewModelParameter.skipQuiz())
  }

  public suspend fun buildStep(onboardingQuizViewModelParameter: OnboardingQuizViewModelParameter,
      result: AuthenticationStep.OnboardingQuiz.Result?): AuthenticationStep<*, *> {
    // A null result counts as not cancelled and falls through with null questions.
    if (result != null && result.isCancelled()) {
      return AuthenticationStep.Cancel
    }
    return AuthenticationStep.ProcessPendingSubscription(
        AuthenticationStep.ProcessPendingSubscription.InputParams(onboardingQuizViewModelParameter.skipQuiz(),
            result?.questions(), onboardingQuizViewModelParameter.subscriptionState()))
  }

  public suspend fun recordQuiz(onboardingQuizViewModelParameter: OnboardingQuizViewModelParameter) {
    // completeStep returns this call's Unit as its Any result.
    quizRecorder.record(onboardingQuizViewModelParameter)
  }
}
