package com.calmevan.callisto.start

import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import app.FragmentNavigator
import com.calmevan.findfirstclass.SurveyResponseDomainModel
import com.calmevan.findfirstclass.startmodal.FindFirstClassStartModalFragment
import com.calmevan.findfirstclass.survey.FindFirstClassSurveyFragment
import o.FindFirstClassNavigator
import o.SurveyPayloadBuilder
import o.SurveyTag
import o.SurveyResponseStyle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

/**
 * The find-first-class survey, opened as the app opens it: the find-first-class navigator shows the start modal
 * (as the second dev menu's FFC row does: FindFirstClassStartModalTest) and its "get started" opens the survey through the navigator.
 */
@RunWith(StartRunner::class)
class FindFirstClassSurveyTest {

    private lateinit var activity: FragmentActivity

    private fun openSurvey(): FindFirstClassSurveyFragment {
        activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        FindFirstClassNavigator(activity, FragmentNavigator(activity)).onShowFindFirstClassModal()
        AppStart.runMainLooper(1000)
        val modal = Screens.shown(activity, FindFirstClassStartModalFragment::class.java)
            ?: throw AssertionError("the start modal is not shown: " + Screens.names(activity))
        modal.requireView().findViewById<View>(o.R.id.find_first_class_start_button).performClick()
        AppStart.runMainLooper(1000)
        assertFalse("the start modal stays", modal.isAdded)
        return Screens.shown(activity, FindFirstClassSurveyFragment::class.java)
            ?: throw AssertionError("the survey is not shown: " + Screens.names(activity))
    }

    private fun View.responses() =
        findViewById<LinearLayout>(o.R.id.survey_question_responses_recycler).let { list ->
            (0 until list.childCount).map { list.getChildAt(it) as CheckBox }
        }

    private fun View.next() = findViewById<View>(o.R.id.survey_question_next_or_done_button)

    @Test
    fun getStartedOpensTheSurveyAndNextWaitsForAnAnswer() {
        val view = openSurvey().requireView()
        val texts = AppStart.visibleTexts(view)
        assertTrue("texts: $texts", texts.contains(activity.getString(o.R.string.interests_survey_question_title)))
        assertTrue("texts: $texts", texts.contains(activity.getString(o.R.string.interest_survey_response_yoga)))
        assertFalse(view.next().isEnabled)
        view.responses()[0].performClick()
        assertTrue(view.next().isEnabled)
        view.next().performClick()
        assertTrue(AppStart.visibleTexts(view).contains(activity.getString(o.R.string.intensity_survey_question_title)))
    }

    @Test
    fun intensityTakesOneAnswerAndDoneShowsTheSubmissionError() {
        val view = openSurvey().requireView()
        view.responses()[0].performClick()
        view.next().performClick()
        // intensity: a second choice replaces the first
        view.responses()[0].performClick()
        view.responses()[2].performClick()
        assertEquals(listOf(false, false, true), view.responses().map { it.isChecked })
        repeat(4) { question ->
            if (question > 0) view.responses()[0].performClick()
            view.next().performClick()
        }
        val done = view.next() as android.widget.TextView
        assertEquals(activity.getString(o.R.string.survey_results_footer_done_button), done.text.toString())
        view.responses()[0].performClick()
        done.performClick()
        val error = activity.getString(com.calmevan.callisto.R.string.survey_submission_error_message)
        for (i in 0 until 100) {
            if (ShadowToast.getTextOfLatestToast() == error) break
            AppStart.runMainLooper(100)
        }
        assertEquals(error, ShadowToast.getTextOfLatestToast())
        assertTrue("done is on again after the failure", done.isEnabled)
        assertTrue(Screens.shown(activity, FindFirstClassSurveyFragment::class.java) != null)
    }

    @Test
    fun closeLeavesTheSurvey() {
        val survey = openSurvey()
        survey.requireView().findViewById<View>(o.R.id.survey_question_close_button).performClick()
        AppStart.runMainLooper(1000)
        assertFalse("the survey stays after close", survey.isAdded)
    }

    @Test
    fun payloadPairsEachWorkoutWithTheIntensityAndSendsTagsAsOneValue() {
        fun answer(key: String) = SurveyResponseDomainModel(text = key, key = key, type = SurveyResponseStyle.TITLE_ONLY, sortOrder = 0)
        val body = SurveyPayloadBuilder().buildRequestMap(
            listOf(SurveyTag("workout_length_minutes")),
            linkedMapOf(
                "workout_preferences" to listOf(answer("yoga"), answer("strength")),
                "intensity" to listOf(answer("low")),
                "workout_length_minutes" to listOf(answer("20_to_30_minutes")),
                "equipment" to listOf(answer("empty_list")),
                "music" to listOf(answer("pop"), answer("rock")),
            ),
            false,
        )
        assertEquals(
            listOf(mapOf("workout_type" to "yoga", "intensity" to "low"), mapOf("workout_type" to "strength", "intensity" to "low")),
            body["workout_preferences"],
        )
        assertEquals("20_to_30_minutes", body["workout_length_minutes"])
        assertEquals(emptyList<Any>(), body["equipment"])
        assertEquals(listOf("pop", "rock"), body["music"])
        assertFalse(body.containsKey("intensity"))
    }

    @Test
    fun payloadWithAnIntensityButNoWorkoutsSendsNoWorkoutPreferences() {
        val low = SurveyResponseDomainModel(text = "low", key = "low", type = SurveyResponseStyle.TITLE_ONLY, sortOrder = 0)
        val body = SurveyPayloadBuilder().buildRequestMap(emptyList(), mapOf("intensity" to listOf(low)), false)
        assertFalse(body.containsKey("workout_preferences"))
        assertEquals(2, body["version"])
    }
}
