/*
 * Holds the survey load result for a preferences screen and reports dismissals. loadSurvey fetches
 * from the repository in viewModelScope and stores the mapped outcome. surveyState exposes that
 * flow read-only, and isAnyOptionSelected inspects its current value, so it returns false until a
 * response has loaded.
 */
package app

import androidx.lifecycle.viewModelScope
import com.calmevan.guidance.dto.SurveyResponse
import com.calmevan.usersurveys.UnifiedPreferencesFragmentViewModelParams
import common.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import o.Outcome
import o.Refreshable

class UnifiedPreferencesViewModel @Injectable constructor(
    private val repository: SurveyRepository,
    private val tracker: SurveyTracker
) : BaseViewModel<UnifiedPreferencesFragmentViewModelParams>(), Refreshable {

    /**
     * Starts as Loading, so observers see a loading state even before loadSurvey is called.
     */
    private val mutableState = MutableStateFlow<Outcome<SurveyResponse, Throwable>>(Outcome.Loading)
    private val state: StateFlow<Outcome<SurveyResponse, Throwable>> = mutableState.asStateFlow()

    fun surveyState(): StateFlow<Outcome<SurveyResponse, Throwable>> = state

    fun isAnyOptionSelected(): Boolean = hasSelectedOption()

    // Nothing to do on refresh for this screen.
    override fun refresh() {
    }

    fun trackDismiss(dismissed: Boolean) {
        // Tags the dismiss event with the source taken from the screen parameters.
        val currentSource = parameter().source
        val dismiss = SurveyDismissEvent(currentSource, dismissed)
        tracker.trackEvent(dismiss)
    }

    fun loadSurvey() {
        // Set synchronously so a reload shows Loading before the coroutine completes.
        mutableState.value = Outcome.Loading
        viewModelScope.launch {
            val result = repository.loadSurvey()
            mutableState.value = SurveyMapper.toOutcome(result)
        }
    }

    // True when any question of the loaded survey has at least one selected option.
    private fun hasSelectedOption(): Boolean {
        // Returns false when no response can be extracted or it has no questions.
        val surveyResponse = ResponseExtractor.extract(state.value) ?: return false
        val questions = surveyResponse.survey ?: return false
        return questions.any { question ->
            question.options.any { option -> option.selected }
        }
    }
}
