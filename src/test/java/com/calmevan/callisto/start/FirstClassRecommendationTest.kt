package com.calmevan.callisto.start

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.HomescreenTabNavigator
import com.calmevan.callisto.navigation.HomeNavFragment
import com.calmevan.classdetails.digital.ClassDetailsParameter
import com.calmevan.classdetails.digital.ClassDetailsParentFragment
import com.calmevan.classes.list.digital.classes.ClassesFragment
import com.calmevan.findfirstclass.firstclassrecommendation.FirstClassRecommendationFragment
import com.calmevan.findfirstclass.firstclassrecommendation.FirstClassRecommendationFragmentParameter
import com.calmevan.findfirstclass.firstclassrecommendation.RecommendationType
import com.calmevan.navigation.common.NavigationSource
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.raltabex.dto.FindFirstClassRecommendation
import com.raltabex.dto.FindFirstClassRecommendations
import common.BaseViewModel
import common.FirstClassRecommendationFragmentDelegate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The first-class recommendations, shown on MainActivity's screens as a link's opener would show them (nothing
 * that builds opens them): the recommender's request fails here, so the error shows, and retry loads again.
 * Answered by the test, a class's row opens its class details, and the workouts footer leaves the screen for the
 * home shell's workouts tab.
 */
@RunWith(StartRunner::class)
class FirstClassRecommendationTest {

    private lateinit var activity: FragmentActivity

    private fun show(signedIn: Boolean = false): FirstClassRecommendationFragment {
        if (signedIn) AppStart.signIn("signed-in-user")
        activity = AppStart.launch(AppStart.intentFor("main"), if (signedIn) 3000 else 1000) as FragmentActivity
        Screens.showWithoutAnimations(activity,
            FirstClassRecommendationFragment.create(NavigationSource.FirstClassRecommendation, "activity_goal"),
            FirstClassRecommendationFragment.tag)
        AppStart.runMainLooper(1000)
        return Screens.shown(activity, FirstClassRecommendationFragment::class.java)
            ?: throw AssertionError("the recommendations are not shown: " + Screens.names(activity))
    }

    private fun waitForError(view: View) {
        val error = activity.getString(com.calmevan.callisto.R.string.first_class_recommendations_error_text)
        for (i in 0 until 100) {
            if (AppStart.visibleTexts(view).contains(error)) return
            AppStart.runMainLooper(100)
        }
        throw AssertionError("no error: " + AppStart.visibleTexts(view))
    }

    private fun retryButton(view: ViewGroup) =
        (0 until view.childCount).map { view.getChildAt(it) }.first { it is android.widget.Button }

    @Test
    fun failedLoadShowsTheErrorAndRetryLoadsAgain() {
        val view = show().requireView() as ViewGroup
        waitForError(view)
        val retry = retryButton(view)
        retry.performClick()
        AppStart.runMainLooper(1000)
        waitForError(view)
        // the load fails before its request leaves the app: a new error, drawn again, shows that retry loaded
        assertTrue("retry did not load again", retryButton(view) !== retry)
    }

    /** The recommender answers one class, drawn anew by a delegate over the shown screen. */
    private fun answerOneClass(fragment: FirstClassRecommendationFragment) {
        val answered = object : o.FindFirstClassApi {
            override suspend fun isUserEligible() = throw UnsupportedOperationException()
            override suspend fun recommended(body: Map<String, Any>) = FindFirstClassRecommendations(listOf(
                FindFirstClassRecommendation(rideId = "ride-5", imageUrl = "https://img.example/ride-5.png", title = "Ride",
                    instructorName = "Coach", fitnessDiscipline = "cycling",
                    originalAirTimeUtc = null, isFavorite = false, topArtists = emptyList(), topAlbums = emptyList())))
        }
        FirstClassRecommendationFragmentDelegate(answered, HomescreenTabNavigator()).bind(fragment.requireView(), fragment)
        AppStart.runMainLooper(1000)
    }

    @Test
    fun aClassRowOpensItsClassDetails() {
        val fragment = show()
        answerOneClass(fragment)
        val view = fragment.requireView() as ViewGroup
        // the row shows the class's title and instructor, neither its id nor its image's address
        val texts = AppStart.visibleTexts(view)
        assertTrue("texts: $texts", texts.containsAll(listOf("Ride", "Coach")))
        assertTrue("texts: $texts", texts.none { it.contains("ride-5") || it.contains("img.example") })
        (0 until view.childCount).map { view.getChildAt(it) }.filterIsInstance<TextView>().first { it.text == "Ride" }.performClick()
        AppStart.runMainLooper(1000)

        val details = activity.supportFragmentManager.fragments.filterIsInstance<ClassDetailsParentFragment>().single()
        @Suppress("DEPRECATION")
        val parameter = details.requireArguments().getParcelable<ClassDetailsParameter>(BaseViewModel.PARAMETER_KEY)!!
        assertEquals("ride-5", parameter.classId)
        assertEquals(NavigationSource.RecommendationsPage, parameter.navigationTracker.firstSource())
    }

    @Test
    fun theWorkoutsFooterLeavesForTheWorkoutsTab() {
        val fragment = show(signedIn = true)
        answerOneClass(fragment)
        val view = fragment.requireView() as ViewGroup
        val workouts = activity.getString(com.calmevan.callisto.R.string.navigation_item_workouts)
        (0 until view.childCount).map { view.getChildAt(it) }.filterIsInstance<android.widget.Button>().single { it.text == workouts }.performClick()
        AppStart.runMainLooper(1000)

        assertNull("the recommendations stay: " + Screens.names(activity), Screens.shown(activity, FirstClassRecommendationFragment::class.java))
        val shell = Screens.shown(activity, HomeNavFragment::class.java)!!
        assertEquals(o.R.id.browseWorkoutsFragment, shell.requireView().findViewById<BottomNavigationView>(o.R.id.nav_bar).selectedItemId)
        assertNotNull("the classes are not shown: " + Screens.names(activity), Screens.shown(activity, ClassesFragment::class.java))
    }

    @Test
    fun createReadsTheRecommendationType() {
        fun typeOf(type: String?, popularKey: String? = null): RecommendationType {
            @Suppress("DEPRECATION")
            val parameter = FirstClassRecommendationFragment.create(NavigationSource.FirstClassRecommendation, type, popularKey)
                .requireArguments().getParcelable<FirstClassRecommendationFragmentParameter>(BaseViewModel.PARAMETER_KEY)!!
            return parameter.recommendationType
        }
        assertEquals(RecommendationType.ActivityGoal, typeOf("activity_goal"))
        assertEquals(RecommendationType.WelleTia, typeOf("weekly_streak"))
        assertEquals(RecommendationType.PopularWorkouts(null), typeOf("popular", "no-such-category"))
        assertEquals(RecommendationType.Unknown, typeOf(null))
    }
}
