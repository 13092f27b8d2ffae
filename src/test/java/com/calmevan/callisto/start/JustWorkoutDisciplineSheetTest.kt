package com.calmevan.callisto.start

import android.view.ViewGroup
import android.widget.TextView
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.fragment.app.FragmentActivity
import com.calmevan.justworkout.platform.digital.quickselect.JustWorkoutDisciplineBottomSheetFragment
import com.calmevan.navigation.common.NavigationSource
import common.JustWorkoutDataStores
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The just-work-out discipline sheet, shown as its openers show it (the start-jwo link, DisciplineLinkTest,
 * and the free experience modal's just-work-out choice, FreeExperienceModalTest): injected, it lists the disciplines that o.DisciplineRepository keeps on the
 * device (the defaults first when nothing is stored); a tap stores the choice first in the list and closes the
 * sheet, and the next sheet lists it first. A stored last choice moves to the front once, and a stored list's
 * repeats show once.
 */
@RunWith(StartRunner::class)
class JustWorkoutDisciplineSheetTest {

    private lateinit var activity: FragmentActivity

    private fun launch() {
        activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        // The store is one per process, so each test starts from an empty one.
        runBlocking { JustWorkoutDataStores.get(activity).edit { it.clear() } }
    }

    private fun show(): JustWorkoutDisciplineBottomSheetFragment {
        JustWorkoutDisciplineBottomSheetFragment.newInstance(NavigationSource.HomeScreen)
            .show(activity.supportFragmentManager, JustWorkoutDisciplineBottomSheetFragment.fragmentTag())
        AppStart.runMainLooper(1000)
        return Screens.shown(activity, JustWorkoutDisciplineBottomSheetFragment::class.java)
            ?: throw AssertionError("the sheet is not shown: " + Screens.names(activity))
    }

    /** Runs the main looper until the condition holds: the store reads and writes on its own thread. */
    private fun waitFor(condition: () -> Boolean) {
        for (i in 0 until 50) {
            if (condition()) return
            Thread.sleep(100)
            AppStart.runMainLooper(100)
        }
    }

    private fun shownRows(sheet: JustWorkoutDisciplineBottomSheetFragment): List<String> {
        waitFor { rows(sheet).isNotEmpty() }
        return rows(sheet)
    }

    private fun rows(sheet: JustWorkoutDisciplineBottomSheetFragment): List<String> {
        val list = sheet.requireView().findViewById<ViewGroup>(Screens.id(activity, "fitness_disciplines_quick_select_recycler_view"))
        return (0 until list.childCount).map {
            list.getChildAt(it).findViewById<TextView>(Screens.id(activity, "just_workout_quick_select_item_title")).text.toString()
        }
    }

    private fun stored(): String? = runBlocking {
        JustWorkoutDataStores.get(activity).data.first()[stringPreferencesKey("all_disciplines")]
    }

    @Test
    fun aChosenDisciplineIsStoredFirstAndTheSheetCloses() {
        launch()
        val sheet = show()
        val texts = AppStart.visibleTexts(sheet.requireView())
        assertEquals("texts: $texts", true, texts.contains("Choose a workout"))
        val rows = shownRows(sheet)
        assertEquals(listOf("Outdoor Walking", "Outdoor Running", "Strength"), rows.take(3))
        assertEquals(12, rows.size)

        val list = sheet.requireView().findViewById<ViewGroup>(Screens.id(activity, "fitness_disciplines_quick_select_recycler_view"))
        list.getChildAt(rows.indexOf("Yoga")).performClick()
        waitFor { !sheet.isAdded }
        assertFalse("the sheet stays after a choice", sheet.isAdded)
        assertEquals("Yoga,OutdoorWalking,OutdoorRunning", stored()!!.split(",").take(3).joinToString(","))

        assertEquals(listOf("Yoga", "Outdoor Walking"), shownRows(show()).take(2))
    }

    @Test
    fun aStoredLastChoiceMovesFirstOnceAndRepeatsShowOnce() {
        launch()
        runBlocking {
            JustWorkoutDataStores.get(activity).edit {
                it[stringPreferencesKey("all_disciplines")] = "Strength,Yoga,Strength,Rowing"
                it[intPreferencesKey("last_selected_discipline")] = o.WorkoutType.Rowing.ordinal
            }
        }
        assertEquals(listOf("Rowing", "Strength", "Yoga"), shownRows(show()))
        assertEquals("Rowing,Strength,Yoga", stored())
        assertNull(runBlocking { JustWorkoutDataStores.get(activity).data.first()[intPreferencesKey("last_selected_discipline")] })
    }
}
