/*
 * Builds the fixed list of six workout survey questions. Each private builder resolves a title and
 * a description through stringResolver, takes its answer options from its own injected source, and
 * tags the question with a constant key string. questions() calls the builders in a fixed order,
 * so the list always has six entries in that order. Every call resolves the strings again, queries
 * the sources again and constructs new SurveyQuestion objects.
 */
package o

import com.calmevan.findfirstclass.SurveyResponseDomainModel

/**
 * All collaborators arrive through the constructor and the class keeps no mutable state of its
 * own, so one instance can serve repeated questions() calls.
 */
class WorkoutSurveyQuestions @InjectConstructor constructor(
        private val stringResolver: StringResolver,
        private val workoutSource: ResponseSource,
        private val intensitySource: IntensitySource,
        private val durationSource: SurveyDurationSource,
        private val musicSource: MusicSource,
        private val equipmentSource: EquipmentSource,
        private val goalsSource: GoalsSource
) {
    /**
     * The options list from workoutSource is passed on as is, with no filtering, so an empty
     * source gives a question with no responses.
     */
    private fun workoutPreferencesQuestion(): SurveyQuestion {
        val questionTitle = stringResolver.resolve(SurveyStrings.Text.interests_survey_question_title)
        val questionDescription = stringResolver.resolve(SurveyStrings.Text.interests_survey_question_description)
        val responses: List<SurveyResponseDomainModel> = workoutSource.responses()

        // The last argument is a fixed key, separate from the displayed text, so it stays the same
        // whatever the resolver returns.
        return SurveyQuestion(questionTitle, questionDescription, responses, "workout_preferences")
    }

    private fun intensityQuestion(): SurveyQuestion {
        val questionTitle = stringResolver.resolve(SurveyStrings.Text.intensity_survey_question_title)
        val questionDescription = stringResolver.resolve(SurveyStrings.Text.intensity_survey_question_description)
        val responses: List<SurveyResponseDomainModel> = intensitySource.responses()

        return SurveyQuestion(questionTitle, questionDescription, responses, "intensity")
    }

    private fun durationQuestion(): SurveyQuestion {
        val questionTitle = stringResolver.resolve(SurveyStrings.Text.duration_survey_question_title)
        val questionDescription = stringResolver.resolve(SurveyStrings.Text.duration_survey_question_description)
        val responses: List<SurveyResponseDomainModel> = durationSource.responses()

        // This key is "workout_length_minutes" rather than a name built from the duration string
        // names, so code that matches on question keys must use this exact value.
        return SurveyQuestion(questionTitle, questionDescription, responses, "workout_length_minutes")
    }

    private fun musicQuestion(): SurveyQuestion {
        val questionTitle = stringResolver.resolve(SurveyStrings.Text.music_survey_question_title)
        val questionDescription = stringResolver.resolve(SurveyStrings.Text.music_survey_question_description_title)
        val responses: List<SurveyResponseDomainModel> = musicSource.responses()

        return SurveyQuestion(questionTitle, questionDescription, responses, "music")
    }

    private fun equipmentQuestion(): SurveyQuestion {
        val questionTitle = stringResolver.resolve(SurveyStrings.Text.equipment_survey_question_title)
        val questionDescription = stringResolver.resolve(SurveyStrings.Text.equipment_survey_question_description)
        val responses: List<SurveyResponseDomainModel> = equipmentSource.responses()

        return SurveyQuestion(questionTitle, questionDescription, responses, "equipment")
    }

    private fun goalsQuestion(): SurveyQuestion {
        val questionTitle = stringResolver.resolve(SurveyStrings.Text.goals_survey_question_title)
        val questionDescription = stringResolver.resolve(SurveyStrings.Text.goals_survey_question_description)
        val responses: List<SurveyResponseDomainModel> = goalsSource.responses()

        return SurveyQuestion(questionTitle, questionDescription, responses, "fitness_goals")
    }

    /**
     * The list order sets the question order. The builders run top to bottom, so the resolver and
     * the sources are queried in that same sequence, once each per call.
     */
    fun questions(): List<SurveyQuestion> = listOf(
            workoutPreferencesQuestion(),
            intensityQuestion(),
            durationQuestion(),
            musicQuestion(),
            equipmentQuestion(),
            goalsQuestion()
    )
}
