/*
 * Builds the streak widget's body. Unless the composer can skip it, the day and marker lists are
 * converted to immutable lists and handed, with the label and a label resource, to the image's
 * widgetContent. When tracing is active, trace events bracket the work.
 */
package o

internal class ProvideGlanceContentAction(
    private val image: WelleTiaImage,
    private val days: List<StreakDay>,
    private val markers: List<StreakMarker>,
    private val label: String,
    private val labelRes: Int?,
) : Function2<WidgetComposer, Int, Unit> {

    override fun invoke(composer: WidgetComposer, changed: Int) {
        // Skips only when changed masked with 0xb equals 2 and the composer is skipping. For
        // example, changed 6 gives 2 and skips, while changed 3 gives 3 and renders.
        if (changed and 0xb == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart(
                1557731030,
                changed,
                -1,
                "com.calmevan.callisto.widgets.welletia.StreaksWidget.provideGlance.<anonymous>.<anonymous> (WeeklyStreaksWidget.kt:66)"
            )
        }
        val dayList = ImmutableCollections.toImmutableList(days)
        val markerList = ImmutableCollections.toImmutableList(markers)
        // A null labelRes falls back to the default weekly-streak text resource.
        image.widgetContent(
            dayList,
            markerList,
            label,
            labelRes ?: R.string.weekly_streak_widget_default_text,
            null,
            composer,
            262144,
            16
        )
        // Ends the trace only if one is in progress, pairing with the start above.
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventEnd()
        }
    }
}
