package shared

import com.calmevan.guidance.dto.SurveyOptionSelectionMode
import com.calmevan.guidance.dto.SurveyQuestion
import com.calmevan.guidance.dto.getSelectionMode
import com.calmevan.navigation.common.NavigationSource
import javax.inject.Inject

/*
 * The coach's manage-plan screen (VirtualCoachManagePlanViewModel): its plan preferences and what
 * its page asks of its view model.
 */

/**
 * The member's plan preferences, from the coach's plan service (o.PlansRepository): the survey's
 * questions in their order, and the saving of one question's answer.
 */
class PreferencesRepository @Inject constructor(private val plansRepository: o.PlansRepository) {

    /** The questions with their answers; a failed request throws its error. */
    suspend fun refreshPreferenceQuestions(source: NavigationSource?): List<SurveyQuestion> =
        plansRepository.managePlanPreferences(source?.label).getOrThrow().data?.survey.orEmpty().sortedBy { it.order }

    suspend fun savePreference(questionSlug: String, selectedOptionSlugs: List<String>): Result<Unit> =
        plansRepository.savePlanPreference(questionSlug, selectedOptionSlugs)
}

/** What the manage-plan page does: choose an option, save a question's answer, the menu and back. */
interface ManagePlanEvents {
    fun selectOption(questionSlug: String, optionSlug: String)
    fun savePreference(questionSlug: String)
    fun onMenuClicked()
    fun onBackClicked()
}

fun isOptionSelected(selectedOptionSlugs: List<String>, optionSlug: String): Boolean = optionSlug in selectedOptionSlugs

fun selectionMode(question: SurveyQuestion): SurveyOptionSelectionMode = question.getSelectionMode()

/** The timing log of a preference's save (the coach onboarding's helper). */
typealias SavePreferencesDiagnosticsHelper = app.SavePreferencesDiagnosticsHelper
