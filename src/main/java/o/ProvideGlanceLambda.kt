/*
 * Builds the widget's top-level content from the day texts, day states, label and optional text
 * resource stored in the instance. invoke forwards to provideGlanceContent. Unless the skip test
 * on i cuts it short, that method wraps both lists as StableLists and resolves the text resource.
 * It then hands everything to StreaksWidget.dispatch between a guarded trace start and trace end.
 */
package o

// Content lambda used by StreaksWidget.provideGlance.
internal class ProvideGlanceLambda(
    private val streaksWidget: StreaksWidget,
    private val dayTexts: List<DayText>,
    private val days: List<StreakDayState>,
    private val label: String,
    private val textRes: Int?
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, i: Int) {
        provideGlanceContent(composer, i)
    }

    fun provideGlanceContent(composer: Composer, i: Int) {
        if ((i and 0xb) == 2 && composer.shouldExecute()) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1557731030,
                    i,
                    -1,
                    "com.calmevan.callisto.widgets.welletia.StreaksWidget.provideGlance.<anonymous>.<anonymous> (WeeklyStreaksWidget.kt:66)"
                )
            }

            // Both lists are wrapped with StableLists.toStableList, and dispatch receives these
            // wrapped forms rather than the raw lists.
            val dayTextList = StableLists.toStableList(dayTexts)
            val dayList = StableLists.toStableList(days)
            // A null textRes falls back to the default widget text resource. Any non-null id,
            // including 0, passes through unchanged.
            val resolvedTextRes = textRes ?: R.string.weekly_streak_widget_default_text

            // The resolved resource id is passed twice: once inside the argument array and again
            // as the final int argument.
            StreaksWidget.dispatch(
                arrayOf<Any?>(
                    streaksWidget,
                    dayTextList,
                    dayList,
                    label,
                    resolvedTextRes,
                    null,
                    composer,
                    262144,
                    16
                ),
                -203105409,
                203105409,
                resolvedTextRes
            )

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
