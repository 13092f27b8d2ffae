package o

import com.calmevan.findfirstclass.SurveyResponseDomainModel

/**
 * The find-first-class survey's answers, one source a question (WorkoutSurveyQuestions asks each for its
 * responses): the texts are the response strings, in the order and with the keys that the other version's
 * builders give (o/SurveyResponses.kt, o/SurveyDurationModelProvider.kt, app/EquipmentSurveyResponseFactory.kt,
 * o/SurveyResponseMapper.kt); the intensity and goals keys, which no file gives, are their strings' names.
 */
abstract class SurveyResponseList(
    private val strings: StringResolver,
    private val entries: List<Triple<String, Int, Int?>>,
) {
    /** A response with a caption (the string id third) shows as TITLE_WITH_CAPTION. */
    fun responses(): List<SurveyResponseDomainModel> = entries.mapIndexed { index, (key, text, caption) ->
        SurveyResponseDomainModel(
            text = strings.resolve(text),
            subtitle = caption?.let { strings.resolve(it) },
            key = key,
            type = if (caption == null) SurveyResponseStyle.TITLE_ONLY else SurveyResponseStyle.TITLE_WITH_CAPTION,
            sortOrder = index,
        )
    }
}

private fun response(key: String, text: Int, caption: Int? = null) = Triple(key, text, caption)

class ResponseSource @Inject constructor(strings: StringResolver) : SurveyResponseList(strings, listOf(
    response("strength", R.string.interest_survey_response_strength),
    response("toning", R.string.interest_survey_response_toning),
    response("yoga", R.string.interest_survey_response_yoga),
    response("meditation", R.string.interest_survey_response_meditation),
    response("stretching", R.string.interest_survey_response_stretching),
    response("hiit_cardio", R.string.interest_survey_response_hiit_cardio, R.string.interest_survey_response_hiit_cardio_tooltip),
    response("indoor_cycling", R.string.interest_survey_response_indoor_cycling),
    response("bike_bootcamp", R.string.interest_survey_response_bike_bootcamp, R.string.interest_survey_response_bike_bootcamp_tooltip),
    response("bootcamp", R.string.interest_survey_response_tread_bootcamp, R.string.interest_survey_response_tread_bootcamp_tooltip),
    response("outdoor_running", R.string.interest_survey_response_outdoor_running),
    response("treadmill_running", R.string.interest_survey_response_treadmill_running),
    response("indoor_walking", R.string.interest_survey_response_indoor_walking),
    response("outdoor_walking", R.string.interest_survey_response_outdoor_walking),
))

class IntensitySource @Inject constructor(strings: StringResolver) : SurveyResponseList(strings, listOf(
    response("low", R.string.interest_survey_response_low_intensity_title),
    response("medium", R.string.interest_survey_response_medium_intensity_title),
    response("high", R.string.interest_survey_response_high_intensity_title),
))

/** Named apart from o.DurationSource, a source of durations for the event transformers. */
class SurveyDurationSource @Inject constructor(strings: StringResolver) : SurveyResponseList(strings, listOf(
    response("5_to_20_minutes", R.string.duration_survey_response_5_to_10_mins_title, R.string.duration_survey_response_mins_subtitle),
    response("20_to_30_minutes", R.string.duration_survey_response_20_to_30_mins_title, R.string.duration_survey_response_mins_subtitle),
    response("30_to_45_minutes", R.string.duration_survey_response_30_to_45_mins_title, R.string.duration_survey_response_mins_subtitle),
    response("45_to_60_minutes", R.string.duration_survey_response_45_to_60_mins_title, R.string.duration_survey_response_mins_subtitle),
    response("60_to_90_minutes", R.string.duration_survey_response_60_to_90_mins_title, R.string.duration_survey_response_mins_subtitle),
    response("over_90_minutes", R.string.duration_survey_response_over_90_mins_title, R.string.duration_survey_response_mins_subtitle),
))

class MusicSource @Inject constructor(strings: StringResolver) : SurveyResponseList(strings, listOf(
    response("alternative", R.string.music_survey_response_alternative),
    response("classic_rock", R.string.music_survey_response_classic_rock),
    response("country", R.string.music_survey_response_country),
    response("electronic", R.string.music_survey_response_electronic),
    response("hip_hop", R.string.music_survey_response_hip_hop),
    response("indie", R.string.music_survey_response_indie),
    response("latin", R.string.music_survey_response_latin),
    response("pop", R.string.music_survey_response_pop),
    response("r_and_b", R.string.music_survey_response_r_and_b),
    response("rock", R.string.music_survey_response_rock),
    response("other", R.string.music_survey_response_other),
))

class EquipmentSource @Inject constructor(strings: StringResolver) : SurveyResponseList(strings, listOf(
    response("empty_list", R.string.equipment_survey_response_i_dont_have_any),
    response("any_indoor_bike", R.string.equipment_survey_response_any_indoor_bike),
    response("any_treadmill", R.string.equipment_survey_response_any_treadmill),
    response("resistance_bands", R.string.equipment_survey_response_resistance_bands),
    response("foam_roller", R.string.equipment_survey_response_foam_roller),
    response("light_dumbbells", R.string.equipment_survey_response_light_dumbbells_title, R.string.equipment_survey_response_light_dumbbells_subtitle),
    response("medium_dumbbells", R.string.equipment_survey_response_medium_dumbbells_title, R.string.equipment_survey_response_medium_dumbbells_subtitle),
    response("heavy_dumbbells", R.string.equipment_survey_response_heavy_dumbbells_title, R.string.equipment_survey_response_heavy_dumbbells_subtitle),
    response("workout_mat", R.string.equipment_survey_response_workout_mat),
    response("yoga_blocks", R.string.equipment_survey_response_yoga_blocks),
    response("yoga_mat", R.string.equipment_survey_response_yoga_mat),
    response("yoga_strap", R.string.equipment_survey_response_yoga_strap),
))

class GoalsSource @Inject constructor(strings: StringResolver) : SurveyResponseList(strings, listOf(
    response("endurance", R.string.goals_survey_response_endurance),
    response("feel_good", R.string.goals_survey_response_feel_good),
    response("flexibility", R.string.goals_survey_response_flexibility),
    response("improve_performance", R.string.goals_survey_response_improve_performance),
    response("improve_strength", R.string.goals_survey_response_improve_strength),
    response("injury_recovery", R.string.goals_survey_response_injury_recovery),
    response("look_my_best", R.string.goals_survey_response_look_my_best),
    response("lose_weight", R.string.goals_survey_response_lose_weight),
    response("manage_stress", R.string.goals_survey_response_manage_stress),
    response("muscle", R.string.goals_survey_response_muscle),
    response("train_for_race", R.string.goals_survey_response_train_for_race),
    response("other", R.string.goals_survey_response_other),
))

/** The questions' title and description ids under the names that WorkoutSurveyQuestions reads them by. */
object SurveyStrings {
    object Text {
        val interests_survey_question_title = R.string.interests_survey_question_title
        val interests_survey_question_description = R.string.interests_survey_question_description
        val intensity_survey_question_title = R.string.intensity_survey_question_title
        val intensity_survey_question_description = R.string.intensity_survey_question_description
        val duration_survey_question_title = R.string.duration_survey_question_title
        val duration_survey_question_description = R.string.duration_survey_question_description
        val music_survey_question_title = R.string.music_survey_question_title
        val music_survey_question_description_title = R.string.music_survey_question_description_title
        val equipment_survey_question_title = R.string.equipment_survey_question_title
        val equipment_survey_question_description = R.string.equipment_survey_question_description
        val goals_survey_question_title = R.string.goals_survey_question_title
        val goals_survey_question_description = R.string.goals_survey_question_description
    }
}

/** A question answered by one value: SurveyPayloadBuilder sends its answer as a string, not a list. */
class SurveyTag(val questionKey: String)

fun isTagQuestion(key: String, tags: List<SurveyTag>): Boolean = tags.any { it.questionKey == key }

/** The value that the request carries for a chosen response. */
fun SurveyResponseDomainModel.answer(): String = key
