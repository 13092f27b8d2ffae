package com.calmevan.callisto.start

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.calmevan.findfirstclass.SurveyRecommendationDomainModel
import com.calmevan.findfirstclass.results.SurveyResultsFragment
import com.calmevan.navigation.common.NavigationSource
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The find-first-class survey results, shown on MainActivity's screens as the find-first-class navigator
 * (o.FindFirstClassNavigator.onProceedToResults; the survey's request fails here) shows them once the
 * survey has its recommendations: injected, the results list the recommended classes of the screen's
 * parameter and the footer's buttons; done, edit preferences and the top's done button go back.
 */
@RunWith(StartRunner::class)
class SurveyResultsTest {

    private lateinit var activity: FragmentActivity

    private fun recommendation(id: String, title: String) = SurveyRecommendationDomainModel(
        id, emptyList(), null, title, "$title subtitle", "", "", "", "", emptyList(), emptyList(), false)

    private fun show(): SurveyResultsFragment {
        activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        val results = listOf(recommendation("ride-1", "Morning Ride"), recommendation("ride-2", "Easy Stretch"))
        Screens.showWithoutAnimations(activity, SurveyResultsFragment.create(results, NavigationSource.FirstClassRecommendation),
            SurveyResultsFragment.TAG)
        AppStart.runMainLooper(1000)
        val screen = Screens.shown(activity, SurveyResultsFragment::class.java)
            ?: throw AssertionError("the results are not shown: " + Screens.names(activity))
        assertNotNull(screen.delegate)
        return screen
    }


    @Test
    fun listsTheRecommendedClassesAndTheFooter() {
        val texts = AppStart.visibleTexts(show().requireView())
        assertTrue("texts: $texts", texts.contains(activity.getString(o.R.string.survey_results_title)))
        assertTrue("texts: $texts", texts.containsAll(listOf("Morning Ride", "Morning Ride subtitle", "Easy Stretch")))
        assertTrue("texts: $texts", texts.contains(activity.getString(o.R.string.survey_results_footer_done_button)))
        assertTrue("texts: $texts", texts.contains(activity.getString(o.R.string.survey_results_footer_edit_preferences_button)))
    }

    @Test
    fun doneGoesBack() {
        val screen = show()
        screen.requireView().findViewById<View>(o.R.id.done_button_survey_results_footer).performClick()
        AppStart.runMainLooper(1000)
        assertFalse("the results stay", screen.isAdded)
    }
}
