/*
 * Draws one row of day labels. For each entry of days it takes the character of text at the same
 * index, upper-cases it with the default locale, and picks a label call according to that entry's
 * StreakDayState. invoke only forwards to dailyCircleRow. Each day's call sits inside its own
 * replaceable group, and the whole loop is bracketed by a trace start and a trace end.
 */
package o

import java.util.Locale

/**
 * Row content of StreaksWidget.DailyCircleRow: one day label per entry of [days],
 * labelled with the upper-cased letter of [text] at the same position.
 */
internal class DailyCircleRowLambda(
    private val days: StableList<StreakDayState>,
    private val text: String,
    private val streaksWidget: StreaksWidget
) : Function3<RowScope, Composer, Int, Unit> {

    override fun invoke(rowScope: RowScope, composer: Composer, index: Int) {
        dailyCircleRow(rowScope, composer, index)
    }

    fun dailyCircleRow(rowScope: RowScope, composer: Composer, index: Int) {
        // The trace start and the trace end are each guarded by isTraceInProgress, so when tracing
        // is off neither call is made.
        if (isTraceInProgress()) {
            traceEventStart(969904441, index, -1, "com.calmevan.callisto.widgets.welletia.StreaksWidget.DailyCircleRow.<anonymous> (WeeklyStreaksWidget.kt:178)")
        }

        // text must have at least as many characters as days has entries, because day i reads
        // text[i]. Seven days with text "mtwtfss" give the labels M, T, W and so on, and a shorter
        // text throws at the first missing index.
        days.forEachIndexed { i, dayState ->
            val day = text[i].toString()
                .uppercase(Locale.getDefault())
            // Missed and Incomplete both call DayLabel, and TodayIncomplete calls DayLabelAlt.
            // Complete and TodayComplete both go through StreaksWidget.dispatch with the same
            // argument array, so in each of these pairs only the group key differs.
            when (dayState) {
                StreakDayState.Missed -> {
                    composer.startReplaceableGroup(-1105229649)
                    streaksWidget.DayLabel(day, null, composer, 512, 2)
                    composer.endReplaceableGroup()
                }

                StreakDayState.Complete -> {
                    composer.startReplaceableGroup(-1105229495)
                    StreaksWidget.dispatch(
                        arrayOf<Any?>(streaksWidget, day, null, composer, 512, 2),
                        -339672563,
                        339672564,
                        512
                    )
                    composer.endReplaceableGroup()
                }

                StreakDayState.TodayComplete -> {
                    composer.startReplaceableGroup(-1105229335)
                    StreaksWidget.dispatch(
                        arrayOf<Any?>(streaksWidget, day, null, composer, 512, 2),
                        -339672563,
                        339672564,
                        512
                    )
                    composer.endReplaceableGroup()
                }

                StreakDayState.TodayIncomplete -> {
                    composer.startReplaceableGroup(-1105229173)
                    streaksWidget.DayLabelAlt(day, null, composer, 512, 2)
                    composer.endReplaceableGroup()
                }

                StreakDayState.Incomplete -> {
                    composer.startReplaceableGroup(-1105229012)
                    streaksWidget.DayLabel(day, null, composer, 512, 2)
                    composer.endReplaceableGroup()
                }

                else -> {
                    // Any other state still opens and closes an empty group. Every day therefore
                    // leaves one balanced group, and nothing is drawn for that day.
                    composer.startReplaceableGroup(-1105228885)
                    composer.endReplaceableGroup()
                }
            }
        }

        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
