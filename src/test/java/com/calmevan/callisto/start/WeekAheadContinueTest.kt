package com.calmevan.callisto.start

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.FragmentNavigator
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.trainingprograms.digital.weekahead.WeekAheadFragment
import com.calmevan.trainingprograms.digital.weekahead.WeekAheadLaunchedFrom
import o.WeekAheadRepository
import o.WeekAheadWeek
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import shared.AndroidViewContainer
import shared.WeekAheadDelegate

/**
 * The week-ahead screen's view logic with a source that answers: the loaded week shows its number,
 * dates and description and the continue button; continue goes back to the program in progress when
 * the screen was opened from it, else it asks to start the program, and the screen stays, with
 * continue given back, when that fails.
 */
@RunWith(StartRunner::class)
class WeekAheadContinueTest {

    private class AnsweringRepository(private val startFails: Boolean) : WeekAheadRepository() {
        val started = mutableListOf<String>()

        override suspend fun loadWeek(weekId: String) = WeekAheadWeek(weekId, 2, "Build your base", "Jan 4", "Jan 10")

        override suspend fun startProgram(weekId: String) {
            started += weekId
            if (startFails) throw ApolloNetworkException("unreachable")
        }
    }

    private fun settle() = repeat(10) {
        Thread.sleep(100)
        AppStart.runMainLooper(100)
    }

    private fun show(launchedFrom: WeekAheadLaunchedFrom, repository: WeekAheadRepository): Pair<FragmentActivity, View> {
        AppStart.signIn("programs-user")
        val activity = AppStart.launch(AppStart.intentFor("main"), 3000) as FragmentActivity
        Screens.showWithoutAnimations(activity,
            WeekAheadFragment.newInstance("week-2", NavigationSource.ProgramsBrowseScreen, launchedFrom), "WeekAheadFragment")
        settle()
        val fragment = Screens.shown(activity, WeekAheadFragment::class.java)
        assertNotNull(Screens.names(activity).toString(), fragment)
        val view = fragment!!.requireView()
        WeekAheadDelegate(repository, FragmentNavigator(activity)).bind(AndroidViewContainer(view), fragment)
        settle()
        return activity to view
    }

    @Test
    fun theLoadedWeekShowsAndContinueReturnsToTheProgramInProgress() {
        val repository = AnsweringRepository(startFails = false)
        val (activity, view) = show(WeekAheadLaunchedFrom.InProgress(1), repository)
        val texts = AppStart.visibleTexts(view)
        assertTrue(texts.toString(), texts.containsAll(listOf("Your week 2", "Jan 4 – Jan 10", "Build your base", "Continue to week 2")))
        assertFalse(view.findViewById<View>(Screens.id(activity, "week_ahead_loading_indicator")).isShown)

        view.findViewById<View>(Screens.id(activity, "week_ahead_continue_button")).performClick()
        settle()
        assertEquals("the program in progress is started again", emptyList<String>(), repository.started)
        assertNull("continue does not go back to the program", Screens.shown(activity, WeekAheadFragment::class.java))
    }

    @Test
    fun continueFromBrowseStartsTheProgramAndAFailedStartKeepsTheScreen() {
        val repository = AnsweringRepository(startFails = true)
        val (activity, view) = show(WeekAheadLaunchedFrom.BrowsePrograms, repository)
        val button = view.findViewById<View>(Screens.id(activity, "week_ahead_continue_button"))
        button.performClick()
        settle()
        assertEquals(listOf("week-2"), repository.started)
        assertNotNull("a failed start closes the screen", Screens.shown(activity, WeekAheadFragment::class.java))
        assertTrue("continue is not given back after the failed start", button.isEnabled)
    }
}
