package com.calmevan.callisto.start

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.toSurveyRecommendations
import com.calmevan.classdetails.digital.ClassDetailsParameter
import com.calmevan.classdetails.digital.ClassDetailsParentFragment
import com.calmevan.findfirstclass.SurveyRecommendationDomainModel
import com.calmevan.findfirstclass.results.SurveyResultsFragment
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dto.FindFirstClassRecommendation
import com.raltabex.dto.FindFirstClassRecommendations
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The find-first-class survey results, shown on MainActivity's screens as the find-first-class navigator
 * (o.FindFirstClassNavigator.onProceedToResults; the survey's request fails here) shows them once the
 * survey has its recommendations: injected, the results list the recommended classes of the screen's
 * parameter and the footer's buttons; done, edit preferences and the top's done button go back; a class's row
 * opens its class details.
 */
@RunWith(StartRunner::class)
class SurveyResultsTest {

    private lateinit var activity: FragmentActivity

    // The survey's recommendations as the recommender's answer maps them.
    private fun recommendations(vararg rides: Pair<String, String>) = FindFirstClassRecommendations(rides.map { (rideId, title) ->
        FindFirstClassRecommendation(rideId = rideId, imageUrl = "https://img.example/$rideId.png", title = title,
            instructorName = "$title coach", fitnessDiscipline = "cycling", originalAirTimeUtc = null, isFavorite = false,
            topArtists = emptyList(), topAlbums = emptyList())
    }).toSurveyRecommendations()

    private fun show(results: List<SurveyRecommendationDomainModel> =
        recommendations("ride-1" to "Morning Ride", "ride-2" to "Easy Stretch")): SurveyResultsFragment {
        activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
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
        assertTrue("texts: $texts", texts.containsAll(listOf("Morning Ride", "Morning Ride coach", "Easy Stretch")))
        // a row shows neither the class's id nor its image's address as text
        assertTrue("texts: $texts", texts.none { it.contains("ride-1") || it.contains("img.example") })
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

    @Test
    fun aClassRowOpensItsClassDetails() {
        val list = show(recommendations("ride-5" to "Ride")).requireView().findViewById<RecyclerView>(o.R.id.survey_results_recycler_view)
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        list.getChildAt(0).performClick()
        AppStart.runMainLooper(1000)

        val details = activity.supportFragmentManager.fragments.filterIsInstance<ClassDetailsParentFragment>().single()
        @Suppress("DEPRECATION")
        val parameter = details.requireArguments().getParcelable<ClassDetailsParameter>(common.BaseViewModel.PARAMETER_KEY)!!
        assertEquals("ride-5", parameter.classId)
        assertEquals(NavigationSource.FirstClassRecommendation, parameter.navigationTracker.firstSource())
    }
}
