package com.calmevan.callisto.start

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.calmevan.findfirstclass.firstclassrecommendation.FirstClassRecommendationFragment
import com.calmevan.findfirstclass.firstclassrecommendation.FirstClassRecommendationFragmentParameter
import com.calmevan.findfirstclass.firstclassrecommendation.RecommendationType
import com.calmevan.navigation.common.NavigationSource
import common.BaseViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The first-class recommendations, shown on MainActivity's screens as a link's opener would show them (nothing
 * that builds opens them): the recommender's request fails here, so the error shows, and retry loads again.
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
