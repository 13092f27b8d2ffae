package com.calmevan.callisto.start

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.FreestyleWorkoutSource
import com.calmevan.inclass.common.data.WorkoutLaunchParams
import com.calmevan.inclass.common.workout.ActiveWorkoutService
import com.calmevan.inclass.core.InWorkoutFragment
import com.calmevan.inclass.freestyle.FreestyleWorkoutFragment
import com.calmevan.inclass.freestyle.leaveFreestyle.LeaveFreestyleWorkoutFragment
import com.calmevan.inclass.freestyle.location.LocationPromptModalFragment
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.notifications.NotificationBuilderFactory
import com.calmevan.notifications.NotificationType
import com.raltabex.dto.FitnessDiscipline
import o.WorkoutType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The freestyle workout screen, shown in a started MainActivity's in-workout screen as the in-class navigator
 * shows it (showFreestyleWorkout: in the workout's container), is injected and starts the workout once laid out:
 * the workout's kind, its running time, the workout-in-progress service; play/pause and the notification's
 * play/pause broadcast pause and resume it; stop shows the leave screen over it. An outdoor workout asks for the
 * location through the location prompt; an indoor one doesn't.
 */
@RunWith(StartRunner::class)
class FreestyleWorkoutTest {

    private lateinit var activity: FragmentActivity

    private fun show(type: WorkoutType): FreestyleWorkoutFragment {
        activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        val workout = InWorkoutFragment.create(
            WorkoutLaunchParams.Freestyle(FitnessDiscipline.running), NavigationSource.DeepLink, null
        )
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, workout, InWorkoutFragment.tag()).addToBackStack(null).commit()
        AppStart.runMainLooper(500)
        val screen = FreestyleWorkoutFragment.newInstance(FreestyleWorkoutSource(type), NavigationSource.DeepLink)
        workout.childFragmentManager.beginTransaction()
            .replace(InWorkoutFragment.containerId(), screen, FreestyleWorkoutFragment.TAG).commitAllowingStateLoss()
        AppStart.runMainLooper(300)
        assertTrue("the workout screen is not shown", AppStart.shownFragments(activity).contains(screen))
        assertNotNull("the workout screen is not injected", screen.delegate)
        return screen
    }

    private fun view(screen: FreestyleWorkoutFragment, id: String): View =
        screen.requireView().findViewById(Screens.id(activity, id))

    private fun time(screen: FreestyleWorkoutFragment) =
        (view(screen, "freestyle_workout_playback_view_timer_text") as TextView).text.toString()

    private fun lastWorkoutNotice(): NotificationType.WorkoutInProgress? {
        var last: Intent? = null
        while (true) last = shadowOf(activity.application).nextStartedService ?: break
        assertEquals(ActiveWorkoutService::class.java.name, last?.component?.className)
        return last?.getParcelableExtra("ActiveWorkoutData")
    }

    @Test
    fun runsPausesResumesAndLeaves() {
        val screen = show(WorkoutType.Running)
        assertEquals("Running", (view(screen, "freestyle_workout_playback_view_fitness_discipline") as TextView).text.toString())
        assertFalse("the workout is not started", lastWorkoutNotice()!!.isPaused)
        AppStart.runMainLooper(3000)
        assertEquals("00:03", time(screen))
        val playPause = view(screen, "freestyle_workout_playback_view_timer_play")
        assertEquals("A11y pause", playPause.contentDescription)
        assertNull("no location is asked for indoors",
            screen.childFragmentManager.findFragmentByTag(LocationPromptModalFragment.TAG))

        playPause.performClick()
        AppStart.runMainLooper(2000)
        assertTrue("pause is not in the notification", lastWorkoutNotice()!!.isPaused)
        assertEquals("00:03", time(screen))
        assertEquals("A11y play", playPause.contentDescription)

        activity.sendBroadcast(
            Intent(NotificationBuilderFactory.FREESTYLE_PLAY_PAUSE_INTENT_ACTION).setPackage(activity.packageName)
        )
        AppStart.runMainLooper(2000)
        assertFalse("the notification's button does not resume", lastWorkoutNotice()!!.isPaused)
        assertEquals("00:05", time(screen))

        view(screen, "freestyle_workout_playback_view_timer_stop").performClick()
        AppStart.runMainLooper(500)
        val leave = screen.parentFragmentManager.findFragmentByTag(LeaveFreestyleWorkoutFragment.tag())
        assertNotNull("stop shows no leave screen", leave)
        assertEquals("Running", AppStart.visibleTexts(leave!!.requireView()).first { it == "Running" })
    }

    @Test
    fun outdoorWorkoutAsksForTheLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val screen = show(WorkoutType.OutdoorRunning)
        val prompt = screen.childFragmentManager.findFragmentByTag(LocationPromptModalFragment.TAG)
        assertNotNull("an outdoor workout asks for no location", prompt)
        prompt!!.requireView().findViewById<View>(Screens.id(activity, "not_now_button")).performClick()
        AppStart.runMainLooper(500)
        assertFalse("not now keeps the prompt", prompt.isAdded)
        assertTrue("the workout is not shown", screen.isAdded)
    }
}
