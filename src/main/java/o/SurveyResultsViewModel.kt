/*
 * Exposes survey recommendations taken from the screen parameter through a state flow, and changes
 * their saved flags after repository calls. The state is null until onResultsLoaded runs, so save
 * toggles made before then change nothing. Navigation, loading and reset requests are passed on to
 * the navigator and flow controller.
 */
package o

import com.calmevan.findfirstclass.SurveyRecommendationDomainModel
import com.calmevan.findfirstclass.results.SurveyResultsParameter
import com.calmevan.navigation.common.NavigationTracker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SurveyResultsViewModel @InjectConstructor constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val flowController: SurveyFlowController,
    val repository: SurveyRepository,
    private val navigator: SurveyNavigator,
    private val analytics: SurveyAnalytics
) : ParameterizedViewModel<SurveyResultsParameter>(), SurveyResultsContract {

    /**
     * Null means results have not been loaded yet; each update below keeps null as null.
     */
    private val mutableState = MutableStateFlow<SurveyResultsState?>(null)
    val state: StateFlow<SurveyResultsState?>
        get() = mutableState

    /**
     * Records the analytics event before publishing state, and replaces any existing items with
     * the parameter's list.
     */
    override fun onResultsLoaded() {
        trackRecommendations(parameter().recommendations())
        mutableState.value = SurveyResultsState(parameter().recommendations())
    }

    fun resetFlow() {
        flowController.clear()
    }

    fun navigateTo(destination: String) {
        navigator.navigate(
            destination,
            NavigationTracker(parameter().trackingId()),
        )
    }

    fun reload() {
        setLoading()
    }

    fun updateSurvey(surveyKey: String, isSaved: Boolean) {
        launchUpdate(surveyKey, isSaved)
    }

    private fun setLoading() {
        flowController.setLoading(true)
    }

    private fun launchUpdate(surveyKey: String, isSaved: Boolean) {
        // Both updates run on the IO context and are atomic, so other toggles may interleave
        // between them.
        viewModelScope.launch(dispatcherProvider.ioContext()) {
            // Flip the flag right away, then apply the value the repository reports.
            with(mutableState) {
                update { state ->
                    state?.copy(items = markItems(surveyKey, !isSaved, state))
                }
            }
            // Example: with isSaved true, the item first shows false, then shows whatever Boolean
            // this call returns.
            val resultsAreSuccessful = repository.loadRecommendations(surveyKey, isSaved)
            with(mutableState) {
                update { state ->
                    state?.copy(items = markItems(surveyKey, resultsAreSuccessful, state))
                }
            }
        }
    }

    /**
     * Every item whose key matches is updated, duplicates included; if none match, the list is
     * returned unchanged.
     */
    private fun markItems(surveyKey: String, isSaved: Boolean, state: SurveyResultsState): List<SurveyRecommendationDomainModel> =
        state.items.map { item ->
            if (item.key() == surveyKey) item.copy(isSaved = isSaved) else item
        }

    private fun trackRecommendations(recommendations: List<SurveyRecommendationDomainModel>) {
        analytics.trackEvent(SurveyResultsEvent(RecommendationSource.QUIZ, recommendations))
    }
}
