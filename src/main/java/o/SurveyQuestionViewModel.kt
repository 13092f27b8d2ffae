/*
 * Exposes one survey question from the repository's question list as a state flow and passes
 * option selections back to the repository. pages is assigned only inside the coroutine that
 * initialize launches, so onOptionSelected and any reader of pages rely on that having already
 * happened.
 */
package o

import com.calmevan.usersurveys.QuestionOptionDomainModel
import com.calmevan.usersurveys.SurveyQuestionDomainModel
import com.calmevan.usersurveys.SurveyQuestionParameter
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class SurveyQuestionViewModel @InjectConstructor constructor(private val settingsBoundary: SurveyQuestionRepository) :
    ParameterizedViewModel<SurveyQuestionParameter>(),
    Initializable {
    lateinit var pages: StateFlow<SurveyQuestionDomainModel?>

    override fun initialize() {
        CoroutineScopes.scopeOf(this).launch {
            // Follows the question at the parameter's index in the repository's question list.
            val questionIndex = parameter().questionIndex()
            // The list position is taken from the parameter, so the flow yields null when the list
            // is too short, e.g. index 3 on a three-item list. The suspending stateIn waits for
            // the first emission before pages is assigned.
            val flow = IndexedFlow(settingsBoundary.questions(), questionIndex)
                .stateIn(scope = CoroutineScopes.scopeOf(this@SurveyQuestionViewModel))
            pages = flow
        }
    }

    fun onOptionSelected(option: QuestionOptionDomainModel) {
        // A null question, from an index past the list's end, turns the selection into a no-op.
        val question = pages.value ?: return
        settingsBoundary.selectOption(
            option,
            question,
            question.index(),
        )
    }

    val isOnboardingQuiz: Boolean
        get() = parameter().surveyType() == SurveyType.ONBOARDING_QUIZ

    val isPersonalizedPlans: Boolean
        get() = parameter().surveyType() == SurveyType.PERSONALIZED_PLANS
}
