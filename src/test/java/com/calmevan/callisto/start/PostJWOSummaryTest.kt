package com.calmevan.callisto.start

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.ActivityWorkoutExitNavigator
import app.PostClassSummaryNavigator
import app.PostClassSummarySource
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.postclass.summary.PostJWOSummaryFragment
import com.calmevan.profile.post.workout.summary.WorkoutDetailsFragment
import com.raltabex.dto.Workout
import common.SummaryType
import o.Resource
import o.SystemResources
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The just-workout summary, shown in the started MainActivity as the in-class navigator shows it
 * at a freestyle workout's end (showFreestyleSummary: newInstance with the workout, where it was
 * opened from and the summary's type, replacing the workout's screen; that navigator is another
 * version's): the workout service's request fails before it leaves, so the summary offers to try
 * again or view the workout; a finished workout (a source of the test's answers) shows its
 * summary, and done leaves the workout.
 */
@RunWith(StartRunner::class)
class PostJWOSummaryTest {

    private lateinit var activity: FragmentActivity
    private lateinit var workoutScreen: Fragment

    private fun show(answer: PostClassSummarySource? = null): PostJWOSummaryFragment {
        activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        val screens = activity.supportFragmentManager
        if (answer != null) {
            screens.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: android.content.Context) {
                    if (f !is PostJWOSummaryFragment) return
                    val built = f.delegate.javaClass.getDeclaredField("navigator").apply { isAccessible = true }.get(f.delegate)
                    f.delegate = shared.PostJWOSummaryDelegate(answer, PostClassSummaryNavigator(
                        activity, ActivityWorkoutExitNavigator(activity), PayingMember.navigator(built, "inClassNavigator"),
                        PayingMember.gate(built)), SystemResources(activity),
                    )
                }
            }, false)
        }
        workoutScreen = Fragment()
        screens.beginTransaction().add(android.R.id.content, workoutScreen, "workout").addToBackStack(null).commit()
        val summary = PostJWOSummaryFragment.newInstance("workout-1", NavigationSource.PostWorkout, SummaryType.Freestyle)
        screens.beginTransaction().replace(android.R.id.content, summary, PostJWOSummaryFragment.TAG).addToBackStack(null).commit()
        AppStart.runMainLooper(500)
        return summary
    }

    private fun waitFor(summary: PostJWOSummaryFragment, done: (Resource<*, *>) -> Boolean) {
        repeat(50) {
            if (done(summary.delegate.viewModel.state.value.resource)) return
            AppStart.runMainLooper(100)
        }
    }

    private fun click(summary: PostJWOSummaryFragment, id: String) {
        summary.requireView().findViewById<View>(Screens.id(activity, id)).performClick()
        AppStart.runMainLooper(500)
    }

    @Test
    fun aFailedLoadOffersTryAgainAndTheWorkout() {
        val summary = show()
        waitFor(summary) { it is Resource.Error }
        AppStart.runMainLooper(300)
        assertEquals(listOf("Error button try again", "View workout button text"), AppStart.visibleTexts(summary.requireView()))

        click(summary, "retry_button")
        assertEquals("try again asks for the workout again", 2, summary.delegate.viewModel.loads)
        waitFor(summary) { it is Resource.Error }

        click(summary, "view_workout_button")
        assertTrue("view workout opens the workout's details: " + Screens.names(activity),
            Screens.shown(activity, WorkoutDetailsFragment::class.java) != null)
    }

    @Test
    fun afterARotationViewWorkoutOpensTheDetailsInTheNewActivity() {
        waitFor(show()) { it is Resource.Error }
        var rotated: FragmentActivity? = null
        activity.application.registerActivityLifecycleCallbacks(object : android.app.Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(a: android.app.Activity, state: android.os.Bundle?) { rotated = a as FragmentActivity }
            override fun onActivityStarted(a: android.app.Activity) = Unit
            override fun onActivityResumed(a: android.app.Activity) = Unit
            override fun onActivityPaused(a: android.app.Activity) = Unit
            override fun onActivityStopped(a: android.app.Activity) = Unit
            override fun onActivitySaveInstanceState(a: android.app.Activity, state: android.os.Bundle) = Unit
            override fun onActivityDestroyed(a: android.app.Activity) = Unit
        })
        activity.recreate()
        AppStart.runMainLooper(500)
        activity = rotated!!
        val summary = activity.supportFragmentManager.findFragmentByTag(PostJWOSummaryFragment.TAG) as PostJWOSummaryFragment
        waitFor(summary) { it is Resource.Error }
        AppStart.runMainLooper(300)

        click(summary, "view_workout_button")
        assertTrue("view workout opens the workout's details: " + Screens.names(activity),
            Screens.shown(activity, WorkoutDetailsFragment::class.java) != null)
    }

    @Test
    fun aFinishedWorkoutShowsItsSummaryAndDoneLeavesTheWorkout() {
        val workout = Workout(id = "workout-1", title = "20 min Just Ride", totalWork = 98_600.0)
        val summary = show { id -> if (id == "workout-1") workout else error("no workout $id") }
        waitFor(summary) { it is Resource.Success }
        AppStart.runMainLooper(300)
        assertEquals(
            listOf("Post class summary congratulations great work", "20 min Just Ride", "99 kJ", "View workout button text", "Done"),
            AppStart.visibleTexts(summary.requireView()).filter { it.isNotEmpty() },
        )

        click(summary, "done_button")
        assertFalse("done keeps the summary", summary.isAdded)
        assertFalse("done keeps the workout", workoutScreen.isAdded)
    }
}
