package com.calmevan.callisto.start

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.calmevan.classdetails.digital.ClassDetailsParameter
import com.calmevan.classdetails.digital.ClassDetailsParentFragment
import com.calmevan.findfirstclass.firstclassrecommendation.FirstClassRecommendationFragment
import com.calmevan.findfirstclass.firstclassrecommendation.FirstClassRecommendationFragmentParameter
import com.calmevan.findfirstclass.firstclassrecommendation.RecommendationType
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dto.FindFirstClassRecommendation
import com.raltabex.dto.FindFirstClassRecommendations
import common.BaseViewModel
import common.FirstClassRecommendationFragmentDelegate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The first-class recommendations, shown on MainActivity's screens as a link's opener would show them (nothing
 * that builds opens them): the recommender's request fails here, so the error shows, and retry loads again.
 * Answered by the test, a class's row opens its class details.
 */
@RunWith(StartRunner::class)
class FirstClassRecommendationTest {

    private lateinit var activity: FragmentActivity

    private fun show(): FirstClassRecommendationFragment {
        activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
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

    @Test
    fun aClassRowOpensItsClassDetails() {
        val fragment = show()
        val answered = object : o.FindFirstClassApi {
            override suspend fun isUserEligible() = throw UnsupportedOperationException()
            override suspend fun recommended(body: Map<String, Any>) = FindFirstClassRecommendations(listOf(
                FindFirstClassRecommendation(rideId = "ride-5", imageUrl = "https://img.example/ride-5.png", title = "Ride",
                    instructorName = "Coach", fitnessDiscipline = "cycling",
                    originalAirTimeUtc = null, isFavorite = false, topArtists = emptyList(), topAlbums = emptyList())))
        }
        FirstClassRecommendationFragmentDelegate(answered).bind(fragment.requireView(), fragment)
        AppStart.runMainLooper(1000)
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
