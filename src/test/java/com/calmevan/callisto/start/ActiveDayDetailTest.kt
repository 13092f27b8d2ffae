package com.calmevan.callisto.start

import com.calmevan.profile.screen.overview.calendar.activeday.ActiveDayDetailFragment
import com.calmevan.profile.screen.overview.calendar.activeday.ActiveDayParameter
import com.raltabex.dto.Workout
import common.withArguments
import o.ActiveDayDetailViewModel
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The active day's sheet (ActiveDayDetailFragment, o.ActiveDayDetailViewModel). Its opener, the calendar card
 * of the profile's overview page (CalendarCardView and its day cells, kept out), names no call to it, so it is
 * opened over the profile tab's overview page with a day of the signed-in member's, as that card would: the
 * member's workouts request fails here, so it shows the day and the error with its retry. Then the rule that
 * keeps the day's workouts.
 */
@RunWith(StartRunner::class)
class ActiveDayDetailTest {

    @Test
    fun theSheetShowsItsDayAndItsFailureWithARetry() {
        val overview = ProfileOverviewTest().openOverview()
        val activity = overview.requireActivity()
        val day = LocalDate(2026, 3, 14)
        val sheet = ActiveDayDetailFragment().withArguments(ActiveDayParameter(day, "signed-in-user", true))
        sheet.show(overview.childFragmentManager, "ActiveDayDetailFragment")
        AppStart.runMainLooper(1000)
        val error = activity.getString(o.R.string.something_went_wrong)
        for (i in 0 until 50) {
            if (ComposeScreens.texts(sheet.requireView()).contains(error)) break
            Thread.sleep(100)
            AppStart.runMainLooper(100)
        }
        val texts = ComposeScreens.texts(sheet.requireView())
        assertTrue(texts.toString(), texts.containsAll(listOf(day.toString(DateTimeFormat.longDate()), error,
            activity.getString(o.R.string.profile_error_button_text))))
    }

    @Test
    fun onlyTheWorkoutsThatStartedOnTheDayAreKept() {
        val day = LocalDate(2026, 3, 14)
        val morning = Workout(id = "a", startTime = DateTime(2026, 3, 14, 7, 0))
        val dayBefore = Workout(id = "b", startTime = DateTime(2026, 3, 13, 23, 30))
        val unstarted = Workout(id = "c")
        val evening = Workout(id = "d", startTime = DateTime(2026, 3, 14, 21, 0))
        assertEquals(listOf("a", "d"), ActiveDayDetailViewModel.workoutsOn(day, listOf(morning, dayBefore, unstarted, evening)).map { it.id })
    }
}
