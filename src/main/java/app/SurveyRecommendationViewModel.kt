/*
 * Turns survey eligibility, completion, a bypass flag and modal settings into a SurveyAction
 * through decide, then joins that action with the current user and the stored recommendations into
 * CallbackHolder values. Eligibility and recommendations are pushed in through setters and held in
 * state flows that start as null. The repository flows feed the decision directly, and reset
 * clears two of them.
 */
package app

import com.calmevan.findfirstclass.SurveyRecommendationDomainModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

class SurveyRecommendationViewModel @Injectable constructor(
    private val abtTestingRepository: AbtTestingRepository,
    private val userInfoRepository: UserInfoRepository,
    private val surveyModalOpenSettingsRepository: SurveyModalOpenSettingsRepository,
    private val featureConfig: FeatureConfig,
    private val cache: ActivityLauncher,
    private val createRecommendationsViewData: CreateRecommendationsViewData,
    private val recommendationsRepository: RecommendationsRepository,
) {

    /**
     * Starts as null so decide returns NONE until setSurveyEligible supplies a value.
     */
    private val surveyEligibleFlow = MutableStateFlow<Boolean?>(null)

    fun setSurveyEligible(eligible: Boolean?) {
        // tryEmit on a MutableStateFlow never suspends or fails, and emitting the current value
        // again does not re-trigger action.
        this.surveyEligibleFlow.tryEmit(eligible)
    }

    /** Flow of client decision on what to do next in the context of the survey flow */
    val action: Flow<SurveyAction> = combine(
        surveyEligibleFlow,
        abtTestingRepository.surveyCompleted().distinctUntilChanged(),
        abtTestingRepository.bypassSurveyEligibilityCheck().distinctUntilChanged(),
        surveyModalOpenSettingsRepository.settings().distinctUntilChanged()

    ) { surveyEligible, surveyCompleted, bypassSurveyEligibilityCheck, surveySettings ->
        decide(surveyEligible, surveyCompleted, bypassSurveyEligibilityCheck, surveySettings)
    }

    /**
     * Null means no recommendations have been set, and holders then passes null instead of an
     * encoded value.
     */
    private val recommendationsState = MutableStateFlow<List<SurveyRecommendationDomainModel>?>(null)

    val recommendations: StateFlow<List<SurveyRecommendationDomainModel>?> = recommendationsState.asStateFlow()

    fun setRecommendations(recommendations: List<SurveyRecommendationDomainModel>?) {
        this.recommendationsState.value = recommendations
    }

    /** Flow of information necessary to build recommendations */
    val holders: Flow<CallbackHolder> = combine(
        action.distinctUntilChanged(),
        cache.currentUser().distinctUntilChanged(),
        recommendationsState
    ) { action, currentUser, recommendations ->
        CallbackHolder(
            action,
            recommendations?.let { userInfoRepository.encodeRecommendations(it) },
            currentUser.imageUrl,
        )
    }

    /**
     * Only the two repositories are cleared; the eligibility and recommendations held in this
     * class keep their values.
     */
    fun reset() {
        surveyModalOpenSettingsRepository.clear()
        abtTestingRepository.clear()
    }

    /**
     * Checks run in a fixed order: feature flag, known eligibility, present settings, completed
     * survey without bypass, then incomplete survey. For example, eligible, completed, bypass on
     * and no settings skip every branch and end at NONE.
     */
    private fun decide(
        surveyEligible: Boolean?,
        surveyCompleted: Boolean,
        bypassSurveyEligibilityCheck: Boolean,
        surveySettings: Map<String, Any?>?,
    ): SurveyAction {

        // Check if surveys are enabled
        if (featureConfig.isEnabled(Features.survey() as FeatureFlag)) {

            // Wait until eligibility is known
            if (surveyEligible == null) return SurveyAction.NONE

            // Show daily recommendations once survey settings are present
            if (surveySettings != null) {
                // Present settings win even when surveyEligible is false, because this check comes
                // before any use of eligibility.
                return SurveyAction.DAILY_RECOMMENDATIONS
            }

            // Set preferences
            if (surveyEligible) {
                // Eligible and completed with bypass off gives SET_PREFERENCES; with bypass on,
                // the completed survey falls through to NONE.
                if (surveyCompleted && !bypassSurveyEligibilityCheck) {
                    return SurveyAction.SET_PREFERENCES
                }
            }

            // Open survey prompt if eligible and the survey is not completed
            if (surveyEligible && !surveyCompleted) {
                // Only reached when eligible and not completed; completion alone, without
                // eligibility, gives NONE.
                return SurveyAction.SURVEY_MODAL_OPEN

                // Open main content
            } else {
                return SurveyAction.NONE
            }

        } else {
            // Open main experience if the feature is turned off
            return SurveyAction.NONE
        }
    }
}
