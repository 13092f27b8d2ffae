/*
 * Draws the image description as one text label using the default palette color at 16 sp. invoke
 * forwards to todayIncompleteImage, which either skips to the group end or draws the label between
 * a guarded trace start and trace end.
 */
package o

internal class TodayIncompleteImageLambda(
    private val imageDescription: String,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, i: Int) {
        todayIncompleteImage(composer, i)
    }

    fun todayIncompleteImage(composer: Composer, i: Int) {
        // The mask 0xb keeps bits 0, 1 and 3. i = 6 masks to 2 and can skip, while i = 10 masks to
        // 10 and always draws. The skip also requires shouldExecute() to return true.
        if ((i and 0xb) == 2 && composer.shouldExecute()) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1500435946,
                    i,
                    -1,
                    "com.calmevan.callisto.widgets.welletia.StreaksWidget.TodayIncompleteImage.<anonymous> (WeeklyStreaksWidget.kt:223)"
                )
            }

            // The style fixes the color through ColorProviders.fixed and the size through
            // FontSizes.wrap of 16 sp. The remaining style slots are passed as null.
            TextComponent.text(
                imageDescription,
                LayoutModifiers.layout(WidgetModifier.DEFAULT),
                LabelStyle(
                    ColorProviders.fixed(WidgetPalette.defaultColor()),
                    FontSizes.wrap(Units.sp(16)),
                    null,
                    null,
                    null,
                    null,
                    null,
                    124,
                    null
                ),
                0,
                composer,
                0,
                8
            )

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
