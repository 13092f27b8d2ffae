package o

import app.ViewModelScopes
import com.calmevan.onboarding.digital.AuthenticationStep
import com.calmevan.onboarding.digital.onboardingquiz.OnboardingQuizViewModelParameter
import com.calmevan.usersurveys.SurveyQuestionDomainModel
import common.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The onboarding quiz's view model (bound to OnboardingQuizFragment by OnboardingQuizFragmentModule):
 * it asks the questions handed over in the screen's parameter and hands the quiz step's result to
 * the authentication router. Questions that could not be loaded (none in the parameter) skip the
 * quiz as a connectivity error.
 */
class QuizViewModel @Inject constructor(
    private val router: AuthenticationRouter,
) : BaseViewModel<OnboardingQuizViewModelParameter>() {

    /** The questions to ask; empty when they could not be loaded. */
    fun questions(): List<SurveyQuestionDomainModel> = parameter.questions.orEmpty()

    /** The user is done with the quiz: the questions asked go on with the step's result. */
    fun finishQuiz() {
        routeResult(quizSkippedFromConnectivityError = false)
    }

    /** With no questions to ask, the quiz is skipped and the flow goes on at once. */
    fun onResumed() {
        if (parameter.questions == null) {
            routeResult(quizSkippedFromConnectivityError = true)
        }
    }

    private fun routeResult(quizSkippedFromConnectivityError: Boolean) {
        val parameter = parameter
        ViewModelScopes.scopeOf(this).launch {
            router.route(
                AuthenticationStep.OnboardingQuizStep(parameter),
                AuthenticationStep.OnboardingQuizStep.OnboardingQuizResult(
                    quizSkippedFromConnectivityError,
                    parameter.questions,
                ),
            )
        }
    }
}
