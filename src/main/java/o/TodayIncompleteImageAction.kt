/*
 * Draws one line of label text at 16sp in the default widget text colour, wrapped to its content
 * size. It uses the same skip check and trace bracketing as the glance content action.
 */
package o

internal class TodayIncompleteImageAction(
    private val label: String,
    private val flags: Int,
) : Function2<WidgetComposer, Int, Unit> {

    override fun invoke(composer: WidgetComposer, changed: Int) {
        // Returns without drawing when changed masked with 0xb is 2 and the composer is skipping.
        if (changed and 0xb == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart(
                -1500435946,
                changed,
                -1,
                "com.calmevan.callisto.widgets.welletia.StreaksWidget.TodayIncompleteImage.<anonymous> (WeeklyStreaksWidget.kt:223)"
            )
        }
        // Only bits 1 to 3 of the stored flags are passed on, so flags 0x17 becomes 0x6.
        WidgetText.text(
            this.label,
            ModifierExt.wrapContentSize(WidgetModifier.EMPTY),
            WidgetTextStyle(
                ColorProviders.fixed(WidgetColors.defaultTextColor()),
                TextUnitBoxing.box(SpUnits.sp(16))
            ),
            0,
            composer,
            flags and 0xe,
            8
        )
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventEnd()
        }
    }
}
