package com.calmevan.callisto.start

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.calmevan.circuits.dto.CircuitsMovementGroupUiData
import com.calmevan.circuits.dto.CircuitsWorkoutUiData
import com.calmevan.circuits.dto.MovementGroupType
import com.calmevan.inclass.circuits.inworkout.CircuitsWorkoutFragment
import com.calmevan.inclass.common.data.WorkoutLaunchParams
import com.calmevan.inclass.core.InWorkoutFragment
import com.calmevan.navigation.common.NavigationSource
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The circuits workout screen, shown in a started MainActivity's in-workout screen as the in-class navigator shows
 * it (showCircuitsWorkout: in the workout's container). The circuits source fails as an unreachable server, so the
 * load shows the error; the running workout set in the store (its group without movements, whose hidden-string
 * mapping throws) shows with play/pause, which the notification's broadcast toggles too; a set edit marks its group.
 */
@RunWith(StartRunner::class)
class CircuitsWorkoutTest {

    @Test
    fun loadsShowsTogglesAndMarksAnEditedGroup() {
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        val launch = WorkoutLaunchParams.Circuits("workout-1")
        val workout = InWorkoutFragment.create(launch, NavigationSource.DeepLink, null)
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, workout, InWorkoutFragment.tag()).addToBackStack(null).commit()
        AppStart.runMainLooper(500)
        val screen = CircuitsWorkoutFragment.newInstance(launch)
        workout.childFragmentManager.beginTransaction()
            .replace(InWorkoutFragment.containerId(), screen, CircuitsWorkoutFragment.tag()).commitAllowingStateLoss()
        AppStart.runMainLooper(1000)
        assertTrue("the screen is not shown", AppStart.shownFragments(activity).contains(screen))
        assertEquals("the failed load shows no error",
            listOf("Circuits workout details error title", "Circuits try again button text"),
            AppStart.visibleTexts(screen.requireView()))

        val group = CircuitsMovementGroupUiData("group-1", "group-1-0", "Lower body", listOf(), MovementGroupType.EMOM, listOf(), null)
        screen.delegate.workoutStore.setWorkoutData(CircuitsWorkoutUiData("workout-1", false, false, null, DateTime(0L),
            "Full body", 1, 0, null, listOf(group), listOf(), null, listOf(), null, 0))
        AppStart.runMainLooper(500)
        assertEquals(listOf("Full body", "Lower body", "Notes", "Stop", "Timer play"), AppStart.visibleTexts(screen.requireView()))

        activity.sendBroadcast(Intent(CircuitsWorkoutFragment.ACTION_PLAY_PAUSE).setPackage(activity.packageName))
        AppStart.runMainLooper(300)
        assertEquals("the broadcast doesn't toggle play", listOf("Full body", "Lower body", "Notes", "Stop", "Timer pause"),
            AppStart.visibleTexts(screen.requireView()))

        workout.childFragmentManager.setFragmentResult("SET_EDIT_REQUEST_KEY", bundleOf("SET_EDIT_RESULT_KEY" to "group-1"))
        AppStart.runMainLooper(300)
        assertEquals("the edited group is not marked", listOf("Full body", "Lower body ✓", "Notes", "Stop", "Timer pause"),
            AppStart.visibleTexts(screen.requireView()))
    }
}
