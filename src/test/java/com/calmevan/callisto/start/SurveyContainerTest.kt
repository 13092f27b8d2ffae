package com.calmevan.callisto.start

import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.calmevan.usersurveys.QuestionOptionDomainModel
import com.calmevan.usersurveys.SurveyContainerFragment
import com.calmevan.usersurveys.SurveyErrorFragment
import com.calmevan.usersurveys.SurveyQuestionDomainModel
import common.SurveyType
import model.QuestionFormat
import model.ValidationMode
import model.Visibility
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The survey container: opened from the second dev menu's "USER SURVEY" row (no questions, so it reads
 * the member's survey, which fails here), and shown with questions as the survey navigator's
 * showSurveyWithCallback shows it (SurveyContainerFragment.create on the activity's fragment manager).
 */
@RunWith(StartRunner::class)
class SurveyContainerTest {

    private fun question(id: String, name: String, required: Boolean, validation: ValidationMode) = SurveyQuestionDomainModel(
        id, "Title $id", name, "Hint $id",
        listOf(QuestionOptionDomainModel("$id-a", "A $id"), QuestionOptionDomainModel("$id-b", "B $id"), QuestionOptionDomainModel("$id-none", "None", isExclusive = true)),
        QuestionFormat.TEXT_ONLY, validation, Visibility.VISIBLE, required
    )

    private fun show(questions: List<SurveyQuestionDomainModel>?, onDone: () -> Unit = {}): SurveyContainerFragment {
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        val survey = SurveyContainerFragment.create(onDone, SurveyType.ONBOARDING_QUIZ, questions, 7, flag = true)
        survey.show(activity.supportFragmentManager, "SurveyContainerFragment")
        AppStart.runMainLooper(1000)
        return survey
    }

    private fun view(survey: SurveyContainerFragment, name: String): View {
        val root = survey.requireView()
        return root.findViewById(root.resources.getIdentifier(name, "id", root.context.packageName))
    }

    private fun options(survey: SurveyContainerFragment): List<CheckBox> {
        val list = view(survey, "survey_question_responses_recycler") as LinearLayout
        return (0 until list.childCount).map { list.getChildAt(it) as CheckBox }
    }

    @Test
    fun surveyStepsThroughItsQuestionsAndCloses() {
        var done = 0
        val survey = show(listOf(question("q1", "Your goal?", true, ValidationMode.SINGLE_SELECT), question("q2", "Your music?", false, ValidationMode.MULTI_SELECT))) { done++ }
        val next = view(survey, "next_button_survey_container") as Button
        assertEquals("1 of 2", (view(survey, "progress_textview_survey_container") as TextView).text.toString())
        assertTrue(AppStart.visibleTexts(survey.requireView()).containsAll(listOf("Your goal?", "Hint q1", "A q1", "B q1")))
        assertEquals(View.GONE, view(survey, "back_button_survey_container").visibility)
        assertFalse("a required question passes with nothing chosen", next.isEnabled)

        options(survey)[0].performClick(); options(survey)[1].performClick()
        AppStart.runMainLooper(300)
        assertEquals("single select keeps the last choice", listOf(false, true, false), options(survey).map { it.isChecked })
        assertTrue(next.isEnabled)
        next.performClick()
        AppStart.runMainLooper(500)

        assertEquals("2 of 2", (view(survey, "progress_textview_survey_container") as TextView).text.toString())
        assertEquals("Done", next.text.toString())
        assertTrue("an optional question passes", next.isEnabled)
        assertEquals(View.VISIBLE, view(survey, "back_button_survey_container").visibility)
        options(survey)[0].performClick(); options(survey)[1].performClick()
        AppStart.runMainLooper(300)
        assertEquals("multi select keeps both", listOf(true, true, false), options(survey).map { it.isChecked })
        options(survey)[2].performClick()
        AppStart.runMainLooper(300)
        assertEquals("an exclusive option clears the others", listOf(false, false, true), options(survey).map { it.isChecked })

        view(survey, "back_button_survey_container").performClick()
        AppStart.runMainLooper(500)
        assertEquals("1 of 2", (view(survey, "progress_textview_survey_container") as TextView).text.toString())
        assertEquals("the first answer is kept", listOf(false, true, false), options(survey).map { it.isChecked })

        next.performClick(); AppStart.runMainLooper(500)
        next.performClick(); AppStart.runMainLooper(1500)
        assertFalse("Done does not close the survey", survey.isAdded)
        assertEquals(1, done)
    }

    @Test
    fun devMenuSurveyRowOpensTheSurveyWhoseFailedReadShowsTheErrorScreen() {
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        Screens.openDevMenuV2Row(activity, "USER SURVEY")
        val survey = Screens.shown(activity, SurveyContainerFragment::class.java)
        assertTrue("the survey is not shown: " + Screens.names(activity), survey != null && survey.isAdded)
        survey!!
        var error: SurveyErrorFragment? = null
        for (i in 0 until 20) {
            AppStart.runMainLooper(250)
            error = survey.childFragmentManager.findFragmentByTag(SurveyErrorFragment.TAG) as SurveyErrorFragment?
            if (error != null) break
        }
        assertTrue("the error screen is not shown", error != null && error.isAdded)
        assertEquals(View.GONE, view(survey, "next_button_survey_container").visibility)
        assertEquals(View.GONE, view(survey, "progress_bar_survey_container").visibility)
    }
}
