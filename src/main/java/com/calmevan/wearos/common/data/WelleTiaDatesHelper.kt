/*
 * Tracks a Monday-to-Sunday streak. getWelleTiaState turns completed dates into seven day entries,
 * each marked Future, Today, Complete or Missed relative to today, and stores the week's Monday as
 * a month/day/year string. getValidWelleTiaState parses that string back through
 * getMondayOfTheWeek to check that a saved state belongs to the current week. addTodayToWelleTia
 * revalidates the state before marking today. Every state built here keeps its days in
 * Monday-first order.
 */
package com.calmevan.wearos.common.data

import java.util.Calendar
import javax.inject.Inject
import org.joda.time.DateTimeConstants.FRIDAY
import org.joda.time.DateTimeConstants.MONDAY
import org.joda.time.DateTimeConstants.SATURDAY
import org.joda.time.DateTimeConstants.SUNDAY
import org.joda.time.DateTimeConstants.THURSDAY
import org.joda.time.DateTimeConstants.TUESDAY
import org.joda.time.DateTimeConstants.WEDNESDAY
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime

class WelleTiaDatesHelper @Inject constructor() {

    /**
     * Builds the streak for the current week from the given completed streak dates and today's date.
     */
    fun getWelleTiaState(
        streakDates: List<LocalDate>,
        today: LocalDate = LocalDate.now()
    ): WelleTiaState.Data {
        val dates = getDatesInThisWeekFromMondayToSunday(today)

        val days = dates.map { date ->
            val streakProgress = when {
                // The checks run in this order, so a future date is never Complete even if listed,
                // an uncompleted today is Today rather than Missed, and only past dates can be
                // Missed.
                date > today -> StreakProgress.Future
                date == today -> if (date in streakDates) StreakProgress.Complete else StreakProgress.Today
                date in streakDates -> StreakProgress.Complete
                else -> StreakProgress.Missed
            }

            WelleTiaDayState(
                weekday = date.toWeekday(),
                streakProgress = streakProgress
            )
        }

        // Month comes first, and month and day are not zero-padded; getMondayOfTheWeek splits on
        // the slashes in the same order, so changing this format means changing that parser too.
        val mondayOfTheWeek = dates.first().run { "$monthOfYear/$dayOfMonth/$year" }

        return WelleTiaState.Data(
            days = days,
            mondaysDateInFormatOfMMDDYYYY = mondayOfTheWeek
        )
    }

    /**
     * Returns the dates of the week that contains [date], sorted from Monday to Sunday.
     * This includes [date] itself.
     */
    private fun getDatesInThisWeekFromMondayToSunday(date: LocalDate): List<LocalDate> {
        // With Joda weekdays numbered Monday 1 to Sunday 7, a Wednesday (3) steps back 2 and 1
        // days for Monday and Tuesday, then forward 0 through 4 days for Wednesday to Sunday,
        // seven dates in all.
        val datesToTheLeftOfCurrentDay = (MONDAY until date.dayOfWeek).map {
            date.minusDays(date.dayOfWeek - it)
        }

        val datesToTheRightOfCurrentDay = (date.dayOfWeek..SUNDAY).map {
            date.plusDays(it - date.dayOfWeek)
        }

        return datesToTheLeftOfCurrentDay + datesToTheRightOfCurrentDay
    }

    private fun LocalDate.toWeekday(): Weekday {
        return when (dayOfWeek) {
            MONDAY -> Weekday.Monday
            TUESDAY -> Weekday.Tuesday
            WEDNESDAY -> Weekday.Wednesday
            THURSDAY -> Weekday.Thursday
            FRIDAY -> Weekday.Friday
            SATURDAY -> Weekday.Saturday
            SUNDAY -> Weekday.Sunday
            else -> error("day of the week $dayOfWeek, is not within DateTimeConstants")
        }
    }

    /**
     * Checks whether the [last] streak state belongs to the week of [today].
     * If not, returns a state for this week with no completed days.
     *
     * Otherwise, rebuilds the state for [today] keeping the completed days.
     */
    fun getValidWelleTiaState(
        last: WelleTiaState,
        today: LocalDate = LocalDate.now()
    ): WelleTiaState {
        return when (last) {
            is WelleTiaState.Data -> {
                val mondayOfTheWeek = getDatesInThisWeekFromMondayToSunday(today).first()

                // The saved state is for this week only if it has the same Monday.
                if (last.getMondayOfTheWeek().toLocalDate() != mondayOfTheWeek) {
                    getWelleTiaState(streakDates = emptyList(), today = today)
                } else {
                    val streakDates = mutableListOf<LocalDate>()
                    // Entry i of last.days is taken as this week's i-th date, so only Complete
                    // marks carry over; Today, Missed and Future are recomputed against the new
                    // today.
                    getDatesInThisWeekFromMondayToSunday(today).forEachIndexed { index, date ->
                        if (last.days.getOrNull(index)?.streakProgress == StreakProgress.Complete) {
                            streakDates += date
                        }
                    }
                    getWelleTiaState(streakDates, today)
                }
            }
            WelleTiaState.Unknown -> WelleTiaState.Unknown
        }
    }

    /**
     * Updates today's streak progress to be complete.
     */
    fun addTodayToWelleTia(
        state: WelleTiaState,
        today: LocalDate = LocalDate.now()
    ): WelleTiaState.Data {
        // Revalidating first resets a state saved in an earlier week, and turns an earlier
        // unmarked Today into Missed, before today is marked.
        val lastWeekly = getValidWelleTiaState(state, today)
        return when (lastWeekly) {
            is WelleTiaState.Data -> {
                lastWeekly.copy(
                    days = lastWeekly.days.map { day ->
                        when (day.streakProgress) {
                            // Only the Today entry changes; if today is already Complete, the days
                            // come back unchanged.
                            StreakProgress.Today -> day.copy(streakProgress = StreakProgress.Complete)
                            else -> day
                        }
                    }
                )
            }
            // With no usable saved state, a fresh week is built in which today is the only
            // completed day.
            WelleTiaState.Unknown -> {
                getWelleTiaState(
                    streakDates = listOf(today),
                    today = today
                )
            }
        }
    }
}

fun WelleTiaState.Data.getMondayOfTheWeek(): LocalDateTime {
    val timeCreated = mondaysDateInFormatOfMMDDYYYY.split("/")
    val cal = Calendar.getInstance()
    val month = timeCreated[0].toInt()
    val day = timeCreated[1].toInt()
    // Calendar months are zero-based, hence month - 1; the time-of-day fields keep the current
    // clock time, which callers drop through toLocalDate.
    cal.set(timeCreated[2].toInt(), month - 1, day)
    return LocalDateTime.fromCalendarFields(cal)
}
