/*
 * Assembles the survey conditions, one per question, by pairing a localized title and description
 * from the string provider with the responses from that question's injected survey object and a
 * constant key. conditions() calls the builders in a fixed order, so the list order is the
 * question order. Each call builds new conditions and queries the provider and surveys again.
 */
package o

import app.ResourceProvider as StringProvider

/**
 * Builds the survey conditions, one per survey question, each with its title, description,
 * possible responses and key.
 */
class SurveyConditionsProvider @InjectConstructor constructor(
    private val stringProvider: StringProvider,
    private val workoutSurvey: WorkoutPreferencesSurvey,
    private val intensitySurvey: IntensitySurvey,
    private val durationSurvey: DurationSurvey,
    private val musicSurvey: MusicSurvey,
    private val equipmentSurvey: EquipmentSurvey,
    private val goalsSurvey: GoalsSurvey,
) {
    /**
     * The returned list always has six entries: workout preferences, intensity, duration, music,
     * equipment, then goals. Reordering these calls reorders the list every caller receives.
     */
    fun conditions(): List<SurveyCondition> =
        listOf(
            buildWorkoutPreferencesCondition(),
            buildIntensityCondition(),
            buildDurationCondition(),
            buildMusicCondition(),
            buildEquipmentCondition(),
            buildGoalsCondition(),
        )

    /**
     * The title and description come from the interests_survey strings, but the key is
     * workout_preferences. Keys are literals, so editing one changes the value consumers receive.
     */
    private fun buildWorkoutPreferencesCondition() =
        SurveyCondition(
            title = stringProvider.getString(R.string.interests_survey_question_title),
            description = stringProvider.getString(R.string.interests_survey_question_description),
            surveyResponses = workoutSurvey.workoutPreferenceResponses(),
            keyName = "workout_preferences",
        )

    private fun buildIntensityCondition() =
        SurveyCondition(
            title = stringProvider.getString(R.string.intensity_survey_question_title),
            description = stringProvider.getString(R.string.intensity_survey_question_description),
            surveyResponses = intensitySurvey.intensityResponses(),
            keyName = "intensity",
        )

    /**
     * This key names its unit, workout_length_minutes, while the other builders use the plain
     * topic as the key.
     */
    private fun buildDurationCondition() =
        SurveyCondition(
            title = stringProvider.getString(R.string.duration_survey_question_title),
            description = stringProvider.getString(R.string.duration_survey_question_description),
            surveyResponses = durationSurvey.durationResponses(),
            keyName = "workout_length_minutes",
        )

    /**
     * The description reads music_survey_question_description_title, where the other builders read
     * a resource ending in _description.
     */
    private fun buildMusicCondition() =
        SurveyCondition(
            title = stringProvider.getString(R.string.music_survey_question_title),
            description = stringProvider.getString(R.string.music_survey_question_description_title),
            surveyResponses = musicSurvey.musicResponses(),
            keyName = "music",
        )

    private fun buildEquipmentCondition() =
        SurveyCondition(
            title = stringProvider.getString(R.string.equipment_survey_question_title),
            description = stringProvider.getString(R.string.equipment_survey_question_description),
            surveyResponses = equipmentSurvey.equipmentResponses(),
            keyName = "equipment",
        )

    /**
     * Responses come from goalResponses(), and the key is fitness_goals, the last entry that
     * conditions() adds.
     */
    private fun buildGoalsCondition() =
        SurveyCondition(
            title = stringProvider.getString(R.string.goals_survey_question_title),
            description = stringProvider.getString(R.string.goals_survey_question_description),
            surveyResponses = goalsSurvey.goalResponses(),
            keyName = "fitness_goals",
        )
}
