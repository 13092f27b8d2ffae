package com.calmevan.callisto.start

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.goals.dto.GoalType
import com.calmevan.goals.selectgoal.SelectGoalValueFragment
import com.calmevan.goals.selectgoal.extreme.ExtremeGoalModalFragment
import com.calmevan.goals.selectgoal.timepicker.TimeSelectionModalFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

/**
 * The select-goal-value screen, opened from the app's start: the activity_goal link opens the manage-goals dialog
 * (ManageGoalsTest.show), whose goal type opens it (ManageGoalsFragmentViewModel.selectGoalType): it asks the weekly target of its goal type; set goal stays off until there
 * is one; a target above the type's extreme threshold asks the extreme goal warning first; setting the goal goes
 * to the goals API, which fails here, so the screen shows the error toast and stays. The time goal's hours and
 * minutes come from the time modal.
 */
@RunWith(StartRunner::class)
class SelectGoalValueTest {

    lateinit var activity: FragmentActivity

    /** Opens the screen of [type] from the app's start (TimeSelectionModalTest and ExtremeGoalModalTest go on from it). */
    fun show(type: GoalType): SelectGoalValueFragment {
        val goals = ManageGoalsTest()
        val manage = goals.show()
        activity = goals.activity
        manage.viewModel.get().selectGoalType(type)
        AppStart.runMainLooper(1000)
        val screen = Screens.shown(activity, SelectGoalValueFragment::class.java)
        assertNotNull("the select-goal-value screen is not shown: " + Screens.names(activity), screen)
        assertNotNull("the screen is not injected", screen!!.delegate)
        return screen
    }

    fun options(screen: SelectGoalValueFragment) =
        screen.requireView().findViewById<ViewGroup>(Screens.id(activity, "goal_recycler"))

    fun option(screen: SelectGoalValueFragment, text: String): View {
        val options = options(screen)
        return (0 until options.childCount).map { options.getChildAt(it) }
            .firstOrNull { it is TextView && it.text.toString() == text }
            ?: throw AssertionError("no option $text in " + AppStart.visibleTexts(options))
    }

    fun setGoal(screen: SelectGoalValueFragment) =
        screen.requireView().findViewById<View>(Screens.id(activity, "set_goal_button"))

    /** Runs the main looper until the condition holds: the request runs off the main thread. */
    private fun waitFor(condition: () -> Boolean) {
        for (i in 0 until 50) {
            if (condition()) return
            Thread.sleep(100)
            AppStart.runMainLooper(100)
        }
    }

    @Test
    fun anActiveDaysGoalIsSentAndItsFailureSaysSo() {
        val screen = show(GoalType.ACTIVE_DAYS)
        assertTrue(AppStart.visibleTexts(screen.requireView()).containsAll(listOf("How many days a week?", "1 day", "7 days", "Set goal")))
        assertFalse("set goal is on without a target", setGoal(screen).isEnabled)

        option(screen, "5 days").performClick()
        assertTrue(option(screen, "5 days").isSelected)
        assertTrue(setGoal(screen).isEnabled)
        setGoal(screen).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Your goal could not be saved. Try again.", ShadowToast.getTextOfLatestToast())
        assertTrue("the screen closed on a failed save", screen.isAdded)
    }

    @Test
    fun aWorkoutsGoalAtItsExtremeThresholdAsksTheWarningFirst() {
        val screen = show(GoalType.WORKOUTS)
        val entry = options(screen).findViewById<EditText>(Screens.id(activity, "enter_workouts_edit_text"))
        entry.setText("10")
        AppStart.runMainLooper(200)
        setGoal(screen).performClick()
        AppStart.runMainLooper(1000)
        val warning = Screens.shown(activity, ExtremeGoalModalFragment::class.java)
        assertNotNull("the extreme goal warning is not shown: " + Screens.names(activity), warning)
        assertEquals(null, ShadowToast.getTextOfLatestToast())

        warning!!.requireView().findViewById<View>(Screens.id(activity, "extreme_goal_cta")).performClick()
        AppStart.runMainLooper(1000)
        assertFalse("the warning stays after it is accepted", warning.isAdded)
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Your goal could not be saved. Try again.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aTimeGoalTakesItsHoursFromTheTimeModal() {
        val screen = show(GoalType.TIME)
        assertFalse(setGoal(screen).isEnabled)
        option(screen, "0 h").performClick()
        AppStart.runMainLooper(1000)
        val modal = Screens.shown(activity, TimeSelectionModalFragment::class.java)
        assertNotNull("the time modal is not shown: " + Screens.names(activity), modal)
        val rows = modal!!.requireView().findViewById<RecyclerView>(Screens.id(activity, "pick_time_recycler"))
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { (it as TextView).text.toString() == "2 hours" }.performClick()
        AppStart.runMainLooper(1000)
        assertTrue(AppStart.visibleTexts(options(screen)).containsAll(listOf("2 h", "0 min")))
        assertTrue("set goal stays off with a time", setGoal(screen).isEnabled)
    }
}
