package com.calmevan.callisto.start

import android.content.res.Configuration
import android.view.View
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.calmevan.inclass.common.data.WorkoutLaunchParams
import com.calmevan.inclass.core.InWorkoutFragment
import com.calmevan.inclass.instructed.ClassWorkoutFragment
import com.calmevan.inclass.instructed.addmetrics.AddMetricsFragment
import com.calmevan.inclass.instructed.leave.LeaveWorkoutFragment
import com.calmevan.inclass.instructed.rateworkout.RateWorkoutBottomSheetFragment
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dto.Rating
import app.InClassNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The instructed class workout screen, shown in a started MainActivity's in-workout screen as the in-class navigator
 * shows it (showClassWorkout: in the workout's container). The ride service fails as an unreachable server, so the
 * class shows the error with try again; play/pause keeps the in-workout screen's display on while the class plays;
 * end shows the leave screen over the class; only a submitted rating takes the rate button away; the controls follow
 * the orientation and hide in picture-in-picture.
 */
@RunWith(StartRunner::class)
class ClassWorkoutTest {
    private lateinit var activity: FragmentActivity
    private lateinit var workout: InWorkoutFragment

    private fun show(): ClassWorkoutFragment {
        activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        workout = InWorkoutFragment.create(
            WorkoutLaunchParams.Instructed.OnDemand("class-1", "", true), NavigationSource.ClassDetails, null
        )
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, workout, InWorkoutFragment.tag()).addToBackStack(null).commit()
        AppStart.runMainLooper(500)
        val screen = ClassWorkoutFragment.newInstance(false, false, NavigationSource.ClassDetails, "class-1", null)
        workout.childFragmentManager.beginTransaction()
            .replace(InWorkoutFragment.containerId(), screen, ClassWorkoutFragment.TAG).commitAllowingStateLoss()
        AppStart.runMainLooper(1000)
        assertTrue("the screen is not shown", AppStart.shownFragments(activity).contains(screen))
        return screen
    }

    private fun view(screen: ClassWorkoutFragment, id: String): View =
        screen.requireView().findViewById(Screens.id(activity, id))

    @Test
    fun failedClassShowsTheErrorPlayKeepsTheDisplayOnAndEndShowsTheLeaveScreen() {
        val screen = show()
        // Then the in-class tabs' texts (InClassTabsTest).
        assertEquals(listOf("Something went wrong", "Try again", "Timer play", "Rate class", "End workout"),
            AppStart.visibleTexts(screen.requireView()).take(5))

        view(screen, "class_workout_play_pause").performClick()
        AppStart.runMainLooper(300)
        assertTrue("play doesn't keep the display on", workout.requireView().keepScreenOn)
        assertEquals("Timer pause", (view(screen, "class_workout_play_pause") as android.widget.Button).text.toString())
        view(screen, "class_workout_play_pause").performClick()
        AppStart.runMainLooper(300)
        assertEquals("pause keeps the display on", false, workout.requireView().keepScreenOn)

        view(screen, "class_workout_end").performClick()
        AppStart.runMainLooper(500)
        assertTrue("end shows no leave screen",
            workout.childFragmentManager.findFragmentById(InWorkoutFragment.overlaysId()) is LeaveWorkoutFragment)
    }

    @Test
    fun onlyASubmittedRatingTakesTheRateButtonAway() {
        val screen = show()
        val rating = Rating("user-1", "", 1, 0, 0, 0, null, 7, 0, null, null)
        workout.childFragmentManager.setFragmentResult("RateWorkoutRequestKey",
            bundleOf("RateWorkoutResultKey" to false, "RateWorkoutRatingKey" to rating))
        AppStart.runMainLooper(300)
        assertEquals(View.VISIBLE, view(screen, "class_workout_rate").visibility)
        workout.childFragmentManager.setFragmentResult("RateWorkoutRequestKey", bundleOf("RateWorkoutResultKey" to true))
        AppStart.runMainLooper(300)
        assertEquals("a closed sheet takes the button away", View.VISIBLE, view(screen, "class_workout_rate").visibility)
        workout.childFragmentManager.setFragmentResult("RateWorkoutRequestKey",
            bundleOf("RateWorkoutResultKey" to true, "RateWorkoutRatingKey" to rating))
        AppStart.runMainLooper(300)
        assertEquals(View.GONE, view(screen, "class_workout_rate").visibility)
    }

    /** The in-class navigator that the screen's delegate was given (the app injects it; no accessor hands it out). */
    private fun navigator(screen: ClassWorkoutFragment): InClassNavigator =
        screen.delegate.javaClass.getDeclaredField("navigator").apply { isAccessible = true }.get(screen.delegate)
            as InClassNavigator

    @Test
    fun rateOpensTheSheetThroughTheInClassNavigatorWhichTakesItAwayWithTheRating() {
        val screen = show()
        val navigator = navigator(screen)
        view(screen, "class_workout_rate").performClick()
        AppStart.runMainLooper(500)
        assertTrue("rate shows no sheet", navigator.isRateWorkoutShown())
        assertTrue("the sheet is not over the workout",
            workout.childFragmentManager.findFragmentById(InWorkoutFragment.overlaysId()) is RateWorkoutBottomSheetFragment)
        navigator.onRateWorkoutResult(true, Rating("user-1", "", 1, 0, 0, 0, null, 7, 0, null, null))
        AppStart.runMainLooper(1000)
        assertEquals(View.GONE, view(screen, "class_workout_rate").visibility)
        assertFalse("the sheet stays", navigator.isRateWorkoutShown())
    }

    @Test
    fun modalsAskedForOnceTheWorkoutIsGoneShowNothing() {
        val navigator = navigator(show())
        activity.supportFragmentManager.popBackStackImmediate()
        navigator.showConnectDevices()
        navigator.showAudioCuesSetup()
        AppStart.runMainLooper(300)
        assertTrue(activity.supportFragmentManager.findFragmentByTag(InWorkoutFragment.tag()) == null)
    }

    @Test
    fun anUnpaidAccountStartsNoClassAndAddMetricsGoesOverTheWorkout() {
        val screen = show()
        val navigator = navigator(screen)
        navigator.launchClass("class-2", "", NavigationSource.InClass, true, null)
        AppStart.runMainLooper(1000)
        assertEquals("a class started past the access check", 1,
            activity.supportFragmentManager.fragments.count { it.tag == InWorkoutFragment.tag() })
        navigator.showAddMetrics(NavigationSource.ClassDetails)
        AppStart.runMainLooper(500)
        assertTrue("add metrics is not over the workout",
            workout.childFragmentManager.findFragmentById(InWorkoutFragment.overlaysId()) is AddMetricsFragment)
    }

    @Test
    fun controlsFollowTheOrientationAndHideInPictureInPicture() {
        val screen = show()
        val controls = view(screen, "class_workout_controls") as LinearLayout
        screen.onConfigurationChanged(Configuration(activity.resources.configuration).apply {
            orientation = Configuration.ORIENTATION_LANDSCAPE
        })
        assertEquals(LinearLayout.HORIZONTAL, controls.orientation)
        screen.onConfigurationChanged(Configuration(activity.resources.configuration).apply {
            orientation = Configuration.ORIENTATION_PORTRAIT
        })
        assertEquals(LinearLayout.VERTICAL, controls.orientation)
        @Suppress("DEPRECATION")
        screen.onPictureInPictureModeChanged(true)
        assertEquals(View.GONE, controls.visibility)
        @Suppress("DEPRECATION")
        screen.onPictureInPictureModeChanged(false)
        assertEquals(View.VISIBLE, controls.visibility)
    }
}
