/*
 * Fills every streak widget with data from a WelleTiaState and the current week, then asks each
 * widget to redraw. For each widget id it stores three values: a text resource id, a string of one
 * symbol per day, and the week's dates formatted and joined. It derives them with helpers:
 * streakTextRes counts the streak, daySymbols maps each day's progress, and currentWeekDates
 * builds Monday to Sunday from the clock. The companion's keys name the stored values, and
 * readIsNew reads one of them back.
 */
package o

import android.content.Context
import com.calmevan.callisto.widgets.welletia.StreaksWidgetReceiver
import com.calmevan.wearos.common.data.StreakProgress
import com.calmevan.wearos.common.data.WelleTiaState
import common.StreaksWidget
import androidx.datastore.preferences.core.Preferences as StatePreferences
import org.joda.time.DateTimeConstants
import org.joda.time.DateTimeConstants.MONDAY
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.LocalTime

/**
 * Responsible for updating the weekly streak widgets.
 */
class WelleTiaWidgetUpdater @InjectedConstructor constructor(
    private val context: Context,
    private val serializer: DateTextFormatter,
    private val widgetIdSource: WidgetIdProvider,
) {
    /**
     * Each widget's state is written before StreaksWidget().update is called for that id, so every
     * widget gets the same three values.
     */
    suspend fun cancelWidgets(state: WelleTiaState) {
        widgetIdSource.getWidgetIds(
            context,
            StreaksWidgetReceiver::class.java,
        ).forEach { id ->
            WidgetStates.update(context, id) {
                it[text] = streakTextRes(state)
                it[dayString] = daySymbols(state)
                it[daysCharacters] = dateText()
            }
            StreaksWidget().update(context, id)
        }
    }

    /**
     * When the key is absent, true is returned, so a widget counts as new until a value is stored.
     */
    fun readIsNew(source: StatePreferences): Boolean = source[isNew] ?: true

    /*
     * Get the string representation of the dates for the current week, Monday to Sunday.
     */
    private fun dateText(): String = currentWeekDates().joinToString(separator = "") { date ->
        return@joinToString serializer.format(date.toDateTime(LocalTime()))
    }

    private fun streakTextRes(state: WelleTiaState): Int = when (state) {
        is WelleTiaState.Data -> streakTextResForDays(state)
        // Unknown state always gets the logged-out text, whatever the days hold.
        WelleTiaState.Unknown -> {
            R.string.weekly_streak_widget_logged_out_text
        }
    }

    // Counts completed days since the last missed day and picks the matching text.
    private fun streakTextResForDays(state: WelleTiaState.Data): Int {
        // Complete adds one, Missed resets to zero, and Today or Future leave the count alone. For
        // example, Complete, Complete, Missed, Complete, Complete, Complete, Today ends at 3.
        var streak = 0
        state.days.forEach { dayItem ->
            when (dayItem.streakProgress) {
                StreakProgress.Complete -> streak++
                StreakProgress.Missed -> streak = 0
                else -> Unit
            }
        }
        return when (streak) {
            in 0..2 -> R.string.weekly_streak_widget_default_text
            in 3..4 -> R.string.weekly_streak_widget_streak_3_text
            in 5..6 -> R.string.weekly_streak_widget_streak_5_text
            // A count above 7 falls through to the default text.
            7 -> R.string.weekly_streak_widget_streak_7_text
            else -> R.string.weekly_streak_widget_default_text
        }
    }

    /*
     * Convert the [WelleTiaState] into a [String] of characters represented by [DayStateSymbols],
     * one for each week day.
     */
    private fun daySymbols(state: WelleTiaState): String {
        if (state is WelleTiaState.Unknown) {
            // DAY_SLOTS - 1 gives seven Missed symbols, one for each weekday.
            return DayStateSymbols.Missed.symbol
                .toString()
                .repeat(DAY_SLOTS - 1)
        }
        var result = ""
        (state as WelleTiaState.Data).days.forEach { dayItem ->
            result += when (dayItem.streakProgress) {
                StreakProgress.Complete -> DayStateSymbols.Complete.symbol
                StreakProgress.Missed -> DayStateSymbols.Missed.symbol
                StreakProgress.Today -> DayStateSymbols.Today.symbol
                // Future days show the same symbol as missed days.
                StreakProgress.Future -> DayStateSymbols.Missed.symbol
            }
        }
        return result
    }

    /**
     * Return a [List] of [LocalDate] objects for the calendar week based on the current date.
     * Monday will always be the first date in the [List].
     */
    private fun currentWeekDates(): List<LocalDate> {
        val weekDates = mutableListOf<LocalDate>()
        // Joda numbers Monday 1 to Sunday 7. On a Wednesday (3), the first loop adds today minus 2
        // and minus 1 days, and the second adds plus 0 through 4 days, giving seven dates.
        val today = LocalDateTime.now()
        (MONDAY until today.dayOfWeek).forEach { dayNum ->
            weekDates.add(today.minusDays(today.dayOfWeek - dayNum).toLocalDate())
        }

        (today.dayOfWeek until DateTimeConstants.SUNDAY + 1).forEach { dayNum ->
            weekDates.add(today.plusDays(dayNum - today.dayOfWeek).toLocalDate())
        }

        return weekDates
    }

    companion object {
        val isNew = StatePreferenceKeys.booleanKey("welleTiaWidgetIsNew")
        val text = StatePreferenceKeys.intKey("welleTiaWidgetText")
        val dayString = StatePreferenceKeys.stringKey("welleTiaWidgetDayString")
        val daysCharacters =
            StatePreferenceKeys.stringKey("welleTiaWidgetDaysCharacters")
        const val DAY_SLOTS = 8
    }
}
