/*
 * Shows the onboarding quiz step: the session's questions are cached in a StateFlow, and
 * bindQuestions passes the current parameter's questions to the updater along with a callback,
 * which launches a coroutine that logs analytics and shows the step.
 */
package o

import com.calmevan.onboarding.digital.AuthenticationStep
import com.calmevan.onboarding.digital.onboardingquiz.OnboardingQuizViewModelParameter
import com.calmevan.usersurveys.SurveyQuestionDomainModel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class QuizController @InjectedConstructor constructor(
    private val stepHandler: QuizStepHandler,
    private val questionUpdater: QuestionListUpdater,
    private val scope: QuizCoroutineHost,
    private val analytics: QuizAnalytics,
    private val session: QuizSessionSource
) : QuizViewModelBase<OnboardingQuizViewModelParameter>() {

    /**
     * Collection starts eagerly and null emissions are dropped, so the value stays null only until
     * the session first emits.
     */
    private val questions: StateFlow<List<SurveyQuestionDomainModel>?> = session.observeUser()
        .filterNotNull()
        .stateIn(ScopeProvider.scopeFor(this), SharingStarted.Eagerly, initialValue = null)

    fun bindQuestions() {
        val parameter = currentParameter()
        questionUpdater
            .update(
                { updateQuestionState() },
                parameter.questions,
                parameter.questions?.lastIndex,
                parameter.questions != null
            )
    }

    private fun updateQuestionState() {
        // Read before the launch, so the step uses the enabled state at call time; analytics is
        // skipped when disabled.
        val disabled = !session.isEnabled()
        scope.launch {
            val step = AuthenticationStep.OnboardingQuiz(currentParameter())
            val arguments = AuthenticationStep.OnboardingQuiz.Arguments(disabled, questions.value)
            if (!disabled) analytics.trackQuizShown()

            stepHandler.showStep(step, arguments)
        }
    }
}
