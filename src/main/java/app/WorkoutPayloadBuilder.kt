/*
 * Builds request parameters from survey responses. The map always carries refresh and version 2.
 * Each question then adds one entry, and its shape depends on the question name and the number of
 * answers.
 */
package app

import com.calmevan.findfirstclass.SurveyResponseDomainModel

class WorkoutPayloadBuilder @Injected constructor() {
    fun createParams(
        filters: List<SurveyFilter>,
        surveyResponsesByQuestionName: Map<String, List<SurveyResponseDomainModel>>,
        areListFiltersKnownTrue: Boolean
    ): Map<String, @JvmSuppressWildcards Any> {
        val requestParams = hashMapOf<String, Any>(
            "refresh" to areListFiltersKnownTrue,
            "version" to 2
        )
        surveyResponsesByQuestionName.forEach { (questionName, responses) ->
            val serverFieldId = filterServerMap.isSingleValue(questionName, filters)
            if (questionName == "workout_preferences") {
                // Skipped here because the intensity branch writes this key.
                return@forEach
            } else if (questionName == "intensity") {
                // The chosen intensity is attached to every workout preference entry.
                val intensity = responses.first().answerValue()
                // Preferences are omitted when "intensity" is present but
                // "workout_preferences" is not.
                val workoutPreferencesResponses = surveyResponsesByQuestionName.entries.firstOrNull { it.key == "workout_preferences" }?.value ?: return@forEach
                // Example: preferences "a" and "b" with intensity "high" give [{workout_type=a,
                // intensity=high}, {workout_type=b, intensity=high}].
                requestParams["workout_preferences"] = workoutPreferencesResponses.map {
                    mapOf("workout_type" to it.answerValue(), "intensity" to intensity)
                }
            } else if (serverFieldId && responses.size == 1) {
                // A single-value question with exactly one answer is sent as a scalar rather than
                // a list.
                requestParams[questionName] = responses.first().answerValue()
            } else if (responses.size == 1 && responses.first().answerValue() == "empty_list") {
                // The answer "empty_list" is sent as an empty list.
                requestParams[questionName] = listOf<String>()
            } else {
                // Every other case sends all answers as a list, even if there is only one.
                requestParams[questionName] = responses.map { it.answerValue() }
            }
        }

        return requestParams
    }

    companion object
}
