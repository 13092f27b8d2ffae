package com.calmevan.callisto.start

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.calmevan.inclass.common.data.WorkoutLaunchParams
import com.calmevan.inclass.core.InWorkoutFragment
import com.calmevan.inclass.instructed.leave.LeaveWorkoutFragment
import com.calmevan.navigation.common.NavigationSource
import kotlinx.coroutines.runBlocking
import o.PlayerLoadingTracker
import o.PlayerState
import o.PlayerStateStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The in-workout screen (core InWorkoutFragment, its controller o.PlayerFragmentController), added to the started
 * MainActivity as a workout's launch adds it, hosting the class's screen and the leave screen as the in-class
 * navigator shows them: it shows its loading indicator while the player loads, keeps the display on while the class
 * plays or buffers, holds back during the workout, and the leave screen's end takes it off.
 */
@RunWith(StartRunner::class)
class InWorkoutTest {

    @Test
    fun hostsTheWorkoutShowsLoadingAndKeepsTheDisplayOnWhilePlaying() {
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        val screen = InWorkoutFragment.create(
            WorkoutLaunchParams.Instructed.OnDemand("class-slug", "", true), NavigationSource.ClassDetails, null
        )
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, screen, InWorkoutFragment.tag()).addToBackStack(null).commit()
        AppStart.runMainLooper(500)
        val classScreen = Fragment()
        screen.childFragmentManager.beginTransaction()
            .replace(InWorkoutFragment.containerId(), classScreen, "class").commitAllowingStateLoss()
        AppStart.runMainLooper(300)
        assertTrue("the class's screen is not shown in the workout", AppStart.shownFragments(activity).contains(classScreen))

        val loading = field(screen.delegate, "playerState") as PlayerLoadingTracker
        val store = field(screen.delegate, "registry") as PlayerStateStore
        val indicator = screen.requireView().findViewById<View>(Screens.id(activity, "inclass_container_activity_indicator"))
        assertEquals(View.GONE, indicator.visibility)
        loading.setLoading(true)
        AppStart.runMainLooper(200)
        assertTrue("loading is not shown", indicator.isShown)
        loading.setLoading(false)
        AppStart.runMainLooper(200)
        assertEquals(View.GONE, indicator.visibility)

        val root = screen.requireView()
        for ((state, on) in listOf(PlayerState.Playing to true, PlayerState.Paused to false, PlayerState.Buffering to true, PlayerState.Ended to false)) {
            runBlocking { store.setPlayerState(state) }
            AppStart.runMainLooper(200)
            assertEquals("display kept on while $state", on, root.keepScreenOn)
        }

        activity.onBackPressedDispatcher.onBackPressed()
        AppStart.runMainLooper(300)
        assertTrue("back leaves the workout", screen.isAdded)

        val leave = LeaveWorkoutFragment.newInstance(NavigationSource.ClassDetails, null)
        screen.childFragmentManager.beginTransaction()
            .replace(InWorkoutFragment.overlaysId(), leave, LeaveWorkoutFragment.TAG).addToBackStack(LeaveWorkoutFragment.TAG).commit()
        AppStart.runMainLooper(500)
        leave.requireView().findViewById<View>(Screens.id(activity, "leave_class_exit_button")).performClick()
        AppStart.runMainLooper(500)
        assertFalse("end keeps the workout", screen.isAdded)
    }

    private fun field(owner: Any, name: String): Any =
        owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner)!!
}
