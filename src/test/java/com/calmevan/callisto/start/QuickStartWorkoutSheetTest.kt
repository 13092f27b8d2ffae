package com.calmevan.callisto.start

import android.view.ViewGroup
import android.widget.TextView
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.fragment.app.FragmentActivity
import com.calmevan.justworkout.platform.digital.quickselect.QuickStartWorkoutBottomSheetFragment
import com.calmevan.navigation.common.NavigationSource
import common.JustWorkoutDataStores
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The quick-start workout sheet, shown over MainActivity as its navigator (app.JustWorkoutNavigatorImpl.showQuickStart,
 * another version's, doesn't build) shows it: injected, it shows its header and the disciplines that
 * o.DisciplineRepository keeps on the device; a tap closes it and stores that discipline first.
 */
@RunWith(StartRunner::class)
class QuickStartWorkoutSheetTest {

    @Test
    fun aTappedDisciplineClosesTheSheetAndIsStoredFirst() {
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        runBlocking { JustWorkoutDataStores.get(activity).edit { it.clear() } }
        QuickStartWorkoutBottomSheetFragment.newInstance(NavigationSource.HomeScreen)
            .show(activity.supportFragmentManager, QuickStartWorkoutBottomSheetFragment.TAG_NAME)
        AppStart.runMainLooper(1000)
        val sheet = Screens.shown(activity, QuickStartWorkoutBottomSheetFragment::class.java)
            ?: throw AssertionError("the sheet is not shown: " + Screens.names(activity))
        val list = sheet.requireView().findViewById<ViewGroup>(Screens.id(activity, "fitness_disciplines_quick_select_recycler_view"))
        for (i in 0 until 50) {
            if (list.childCount > 0) break
            Thread.sleep(100)
            AppStart.runMainLooper(100)
        }
        val rows = (0 until list.childCount).map {
            list.getChildAt(it).findViewById<TextView>(Screens.id(activity, "just_workout_quick_select_item_title")).text.toString()
        }
        val texts = AppStart.visibleTexts(sheet.requireView())
        assertEquals("texts: $texts", true, texts.contains("Choose a workout"))
        assertEquals(listOf("Outdoor Walking", "Outdoor Running", "Strength"), rows.take(3))

        list.getChildAt(rows.indexOf("Rowing")).performClick()
        for (i in 0 until 50) {
            val stored = runBlocking { JustWorkoutDataStores.get(activity).data.first()[stringPreferencesKey("all_disciplines")] }
            if (!sheet.isAdded && stored?.startsWith("Rowing,") == true) break
            Thread.sleep(100)
            AppStart.runMainLooper(100)
        }
        assertFalse("the sheet stays after a choice", sheet.isAdded)
        val stored = runBlocking { JustWorkoutDataStores.get(activity).data.first()[stringPreferencesKey("all_disciplines")] }
        assertEquals("Rowing,OutdoorWalking", stored!!.split(",").take(2).joinToString(","))
    }
}
