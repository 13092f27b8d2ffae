package com.calmevan.callisto.start

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.calmevan.callisto.MainActivity
import com.calmevan.inclass.common.data.WorkoutLaunchParams
import com.calmevan.inclass.core.InWorkoutFragment
import com.calmevan.inclass.instructed.leave.LeaveWorkoutFragmentParameter
import com.calmevan.inclass.instructed.leave.LeaveWorkoutMobileFragment
import com.calmevan.navigation.common.NavigationSource
import common.withParameter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * The compose leave-workout screen (LeaveWorkoutMobileFragment, o.LeaveWorkoutViewModel), shown over a class in the
 * in-workout screen's overlays as the in-class navigator shows its sibling (with where the class was opened from):
 * it asks whether to end the workout early; resume and back return to the class; end routes to the main activity
 * and takes the workout off.
 */
@RunWith(StartRunner::class)
class LeaveWorkoutMobileTest {

    private lateinit var activity: FragmentActivity
    private lateinit var workout: InWorkoutFragment
    private lateinit var classScreen: Fragment

    private fun show(): LeaveWorkoutMobileFragment {
        activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        workout = InWorkoutFragment.create(
            WorkoutLaunchParams.Instructed.OnDemand("class-slug", "", true), NavigationSource.ClassDetails, null
        )
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, workout, InWorkoutFragment.tag()).addToBackStack(null).commit()
        AppStart.runMainLooper(500)
        classScreen = Fragment()
        workout.childFragmentManager.beginTransaction()
            .replace(InWorkoutFragment.containerId(), classScreen, "class").commit()
        val screen = LeaveWorkoutMobileFragment()
            .withParameter(LeaveWorkoutFragmentParameter(NavigationSource.ClassDetails, null)) as LeaveWorkoutMobileFragment
        workout.childFragmentManager.beginTransaction()
            .add(InWorkoutFragment.overlaysId(), screen, LeaveWorkoutMobileFragment.TAG).addToBackStack(null).commit()
        AppStart.runMainLooper(500)
        assertEquals(
            listOf("Inclass end workout early title", "Inclass end workout early subtitle",
                "Inclass end workout early resume", "Inclass end workout early end"),
            ComposeScreens.texts(screen.requireView())
        )
        return screen
    }

    @Test
    fun resumeAndBackReturnToTheClass() {
        var screen = show()
        assertTrue(ComposeScreens.click(screen.requireView(), "Inclass end workout early resume"))
        AppStart.runMainLooper(500)
        assertFalse("resume keeps the leave screen", screen.isAdded)
        assertTrue("resume leaves the class", classScreen.isAdded)

        screen = LeaveWorkoutMobileFragment()
        workout.childFragmentManager.beginTransaction()
            .add(InWorkoutFragment.overlaysId(), screen, LeaveWorkoutMobileFragment.TAG).addToBackStack(null).commit()
        AppStart.runMainLooper(500)
        activity.onBackPressedDispatcher.onBackPressed()
        AppStart.runMainLooper(500)
        assertFalse("back keeps the leave screen", screen.isAdded)
        assertTrue("back leaves the workout", workout.isAdded && classScreen.isAdded)
    }

    @Test
    fun endRoutesToTheMainActivityAndLeavesTheWorkout() {
        val screen = show()
        assertTrue(ComposeScreens.click(screen.requireView(), "Inclass end workout early end"))
        AppStart.runMainLooper(500)
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        assertFalse("end keeps the workout", workout.isAdded)
    }
}
