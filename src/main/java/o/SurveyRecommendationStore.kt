/*
 * Turns modal visibility, repository survey and user flows, a shown-preference flow and locally
 * set recommendations into a recommendation state and a UI state. Callers push input through
 * setSurveyModalOpen and setRecommendations and read the combined flows. The combined flows are
 * cold, so each collector runs its own combine.
 */
package o

import com.calmevan.findfirstclass.SurveyRecommendationDomainModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

class SurveyRecommendationStore @InjectConstructor constructor(
    private val surveyRepository: SurveyRepository,
    private val formatter: SurveyTextFormatter,
    private val preferences: PreferenceStore,
    private val eligibility: SurveyEligibilityChecker,
    featureFlags: FeatureFlags,
    host: CoroutineHost
) {
    private val isEnabled = SurveyFeatureFlags.isEnabled(featureFlags)

    private val surveyModalOpen = MutableStateFlow(false)

    private val recommendationState = combine(
        surveyModalOpen,
        surveyRepository.observeSurveys().distinctUntilChanged(),
        surveyRepository.observeUser().distinctUntilChanged(),
        preferences.observeShown().distinctUntilChanged()
    ) { modalOpen, surveys, user, shown ->
        when {
            // Branch order matters: a closed modal gives NONE before any other input is checked.
            !modalOpen -> RecommendationState.NONE
            // Any non-null shown value wins over the survey and user flags.
            shown != null -> RecommendationState.DAILY_RECOMMENDATIONS
            surveys && !user -> RecommendationState.SET_PREFERENCES
            else -> {
                // Only consulted when none of the earlier states apply
                val eligible = eligibility.isEligible()
                when {
                    // If the flag is on and eligibility fails, the result is NONE whatever the
                    // surveys value is.
                    !eligible && isEnabled -> RecommendationState.NONE
                    // modalOpen is always true here because the first branch handled false, so
                    // only surveys decides.
                    modalOpen && !surveys -> RecommendationState.SURVEY_MODAL_OPEN
                    else -> RecommendationState.NONE
                }
            }
        }
    }

    private val recommendations = MutableStateFlow<List<SurveyRecommendationDomainModel>?>(null)

    private val recommendationsState: StateFlow<List<SurveyRecommendationDomainModel>?> = recommendations.asStateFlow()

    private val uiState = combine(
        recommendationState.distinctUntilChanged(),
        host.userFlow().distinctUntilChanged(),
        recommendations
    ) { state, user, recommendations ->
        val text = recommendations?.let { formatter.format(it) }
        // text stays null while recommendations is null, and then the formatter is not called.
        RecommendationUiState(state, text, user.imageUrl)
    }

    fun setSurveyModalOpen(isOpen: Boolean) {
        // A MutableStateFlow never suspends, so tryEmit cannot drop the value; emitting an equal
        // value does not notify collectors.
        surveyModalOpen.tryEmit(isOpen)
    }

    fun setRecommendations(list: List<SurveyRecommendationDomainModel>?) {
        recommendations.value = list
    }

    fun refresh() {
        preferences.markShown()
        surveyRepository.refresh()
    }

    fun getRecommendationState() = recommendationState

    fun getUiState() = uiState

    fun getRecommendations() = recommendationsState
}
