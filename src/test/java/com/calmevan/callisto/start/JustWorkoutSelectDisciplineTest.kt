package com.calmevan.callisto.start

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.FragmentNavigator
import com.calmevan.justworkout.platform.digital.disciplines.JustWorkoutSelectDisciplineFragment
import com.calmevan.navigation.common.NavigationSource
import common.JustWorkoutDataStores
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The just-work-out select-discipline screen, opened as o.DisciplineNavigator.openDisciplineSelection (another
 * version's, which doesn't build) opens it: injected, it lists in two columns the disciplines that
 * o.DisciplineRepository keeps on the device, the first selected; a tap selects another, and start stores it first
 * and closes the screen; the toolbar's back closes it and stores nothing.
 */
@RunWith(StartRunner::class)
class JustWorkoutSelectDisciplineTest {

    private lateinit var activity: FragmentActivity

    private fun show(): JustWorkoutSelectDisciplineFragment {
        activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        // The store is one per process, so each test starts from an empty one.
        runBlocking { JustWorkoutDataStores.get(activity).edit { it.clear() } }
        FragmentNavigator(activity).show(
            JustWorkoutSelectDisciplineFragment.newInstance(NavigationSource.HomeScreen, false),
            JustWorkoutSelectDisciplineFragment.getTag()
        )
        AppStart.runMainLooper(1000)
        val screen = Screens.shown(activity, JustWorkoutSelectDisciplineFragment::class.java)
        assertNotNull("the select-discipline screen is not shown: " + Screens.names(activity), screen)
        waitFor { items(screen!!).isNotEmpty() }
        return screen!!
    }

    /** Runs the main looper until the condition holds: the store reads and writes on its own thread. */
    private fun waitFor(condition: () -> Boolean) {
        for (i in 0 until 50) {
            if (condition()) return
            Thread.sleep(100)
            AppStart.runMainLooper(100)
        }
    }

    private fun list(screen: JustWorkoutSelectDisciplineFragment) =
        screen.requireView().findViewById<RecyclerView>(Screens.id(activity, "fitness_disciplines_recycler_view"))

    private fun items(screen: JustWorkoutSelectDisciplineFragment): List<View> =
        list(screen).let { list -> (0 until list.childCount).map { list.getChildAt(it) } }

    private fun title(item: View) = item.findViewById<TextView>(Screens.id(activity, "fitness_discipline_title")).text.toString()

    private fun selected(screen: JustWorkoutSelectDisciplineFragment) = items(screen).filter { it.isSelected }.map { title(it) }

    private fun stored(): String? = runBlocking {
        JustWorkoutDataStores.get(activity).data.first()[stringPreferencesKey("all_disciplines")]
    }

    @Test
    fun aSelectedDisciplineStartsFirstAndTheScreenCloses() {
        val screen = show()
        assertTrue(AppStart.visibleTexts(screen.requireView()).containsAll(listOf("All workouts", "Start workout")))
        assertEquals(listOf("Outdoor Walking", "Outdoor Running", "Strength"), items(screen).take(3).map { title(it) })
        assertEquals(listOf("Outdoor Walking"), selected(screen))

        items(screen).first { title(it) == "Strength" }.performClick()
        AppStart.runMainLooper(500)
        assertEquals(listOf("Strength"), selected(screen))

        screen.requireView().findViewById<View>(Screens.id(activity, "start_just_workout_button")).performClick()
        waitFor { !screen.isAdded }
        assertFalse("the screen stays after start", screen.isAdded)
        assertEquals("Strength,OutdoorWalking,OutdoorRunning", stored()!!.split(",").take(3).joinToString(","))
    }

    @Test
    fun backClosesWithoutAChoice() {
        val screen = show()
        items(screen).first { title(it) == "Yoga" }.performClick()
        screen.requireView().findViewById<Toolbar>(Screens.id(activity, "fitness_disciplines_toolbar")).navigationIconView().performClick()
        waitFor { !screen.isAdded }
        assertFalse("the screen stays after back", screen.isAdded)
        assertEquals(null, stored())
    }

    private fun Toolbar.navigationIconView(): View =
        (0 until childCount).map { getChildAt(it) }.first { it.contentDescription == navigationContentDescription }
}
