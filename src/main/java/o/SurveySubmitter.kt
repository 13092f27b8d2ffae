/*
 * Submits a survey response by launching a coroutine that publishes it to a state flow, then
 * tracks it.
 */
package o

import com.calmevan.findfirstclass.SurveyResponseDomainModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

class SurveySubmitter @Inject constructor(
    private val dispatchers: ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release,
    private val scope: CameraAnimatorType,
    private val tracker: WebDialogCompanion
) : KPropertyImplAccessor() {
    /**
     * Null until the first submit; a state flow keeps only the latest response.
     */
    val state: MutableStateFlow<SurveyResponseDomainModel?> = MutableStateFlow(null)

    fun submit(response: SurveyResponseDomainModel) {
        // Publish the response, then report it to the tracker
        scope.launch(dispatchers.accessgetALLcp()) {
            state.emit(response)
            tracker.trackEvent(isAggregate(response))
        }
    }
}
