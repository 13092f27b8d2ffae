/*
 * Pushes weekly streak state into every placed streaks widget. For each widget id it writes a
 * message resource id, a string of day glyphs and a string of weekday labels into that widget's
 * stored state. Only then does it ask for a redraw, so the redraw reads the new values.
 */
package o

import android.content.Context
import com.calmevan.callisto.widgets.welletia.StreaksWidgetReceiver
import com.calmevan.wearos.common.data.StreakProgress
import com.calmevan.wearos.common.data.WelleTiaDayState
import com.calmevan.wearos.common.data.WelleTiaState
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.LocalTime

class StreakWidgetUpdater @InjectConstructor constructor(
    private val context: Context,
    private val dateFormatter: DateLabelFormatter,
    private val widgetIds: WidgetIdProvider
) {
    companion object {
        /**
         * Used as the exclusive upper bound in weekDates, so Joda day numbers run up to 7
         * (Sunday).
         */
        const val DAY_COUNT = 8
        val isNewKey = boolKey("welleTiaWidgetIsNew")
        val textKey = intKey("welleTiaWidgetText")
        val dayStringKey = stringKey("welleTiaWidgetDayString")
        val daysCharsKey = stringKey("welleTiaWidgetDaysCharacters")
    }

    suspend fun updateWidgets(data: WelleTiaState) {
        widgetIds.getWidgetIds(context, StreaksWidgetReceiver::class.java)
            .forEach { expectedWidget ->
                edit(context, expectedWidget) {
                    set(textKey, streakTextRes(data))
                    set(dayStringKey, streakChars(data))
                    set(daysCharsKey, formatWeekDays())
                }
                // Refreshes only after the edit block finishes, so the widget never redraws with
                // stale keys.
                WidgetRefresher().refresh(context, expectedWidget)
            }
    }

    fun isNewFlag(prefsReader: PrefsReader): Boolean {
        // A widget whose flag was never written counts as new.
        return prefsReader[isNewKey] ?: true
    }

    private fun streakTextRes(state: WelleTiaState) = when (state) {
        is WelleTiaState.Data -> dataTextRes(state)
        WelleTiaState.Unknown -> R.string.weekly_streak_widget_logged_out_text
    }

    private fun dataTextRes(data: WelleTiaState.Data): Int {
        // Completed days since the last missed day
        val streaklength: Int = data.days
            .fold(
                0,
                { acc: Int, dailyStreak: WelleTiaDayState ->
                    when (dailyStreak.streakProgress) {
                        StreakProgress.Complete -> acc + 1
                        StreakProgress.Missed -> 0
                        else -> acc
                    }
                }
            )
        // Lengths above 7 fall through to the default text, like lengths 0 to 2.
        return when (streaklength) {
            in 0..2 -> R.string.weekly_streak_widget_default_text
            in 3..4 -> R.string.weekly_streak_widget_streak_3_text
            in 5..6 -> R.string.weekly_streak_widget_streak_5_text
            7 -> R.string.weekly_streak_widget_streak_7_text
            else -> R.string.weekly_streak_widget_default_text
        }
    }

    private fun streakChars(data: WelleTiaState): String {
        if (data is WelleTiaState.Unknown) {
            // With no data, the glyph row shows seven missed days.
            return StreakGlyphs.Missed.glyph().toString().repeat(7)
        }
        val streakString = (data as WelleTiaState.Data).days
            .map {
                when (it.streakProgress) {
                    StreakProgress.Complete -> StreakGlyphs.Complete.glyph()
                    StreakProgress.Missed -> StreakGlyphs.Missed.glyph()
                    StreakProgress.Today -> StreakGlyphs.Today.glyph()
                    // Future days reuse the missed glyph.
                    StreakProgress.Future -> StreakGlyphs.Missed.glyph()
                }
            }.joinToString("")

        return streakString
    }

    /**
     * Appends the label for each of the seven dates in order. Each date takes the current time of
     * day.
     */
    private fun formatWeekDays(): String =
        weekDates().fold("") { dateChars, nextDate ->
            dateChars + dateFormatter.formatDayLabel(nextDate.toDateTime(LocalTime()))
        }

    // Dates of the current week, from its first day through its seventh
    private fun weekDates(): List<LocalDate> {
        val dayRange: MutableList<LocalDate> = mutableListOf()
        val today: LocalDateTime = LocalDateTime.now()
        (1 until today.dayOfWeek).map {
            today.minusDays(today.dayOfWeek - it).toLocalDate()
        }.forEach { prevDate ->
            dayRange.add(prevDate)
        }
        (today.dayOfWeek until DAY_COUNT).map {
            today.plusDays(it - today.dayOfWeek).toLocalDate()
        }.forEach { nextDate ->
            dayRange.add(nextDate)
        }
        return dayRange
    }
}
