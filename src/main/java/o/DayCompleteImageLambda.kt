/*
 * Draws the image description as a single text label in a fixed style: the default palette color
 * at 16 sp, with the default layout modifier. invoke forwards to dayCompleteImage, which can skip
 * drawing entirely depending on its int argument.
 */
package o

/**
 * Content of StreaksWidget.DayCompleteImage: renders [imageDescription] with the widget's style.
 */
internal class DayCompleteImageLambda(private val imageDescription: String) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        dayCompleteImage(composer, i)
    }

    fun dayCompleteImage(composer: Composer, i: Int) {
        // Only bits 0, 1 and 3 of i are tested. i = 2 or i = 6 masks to 2 and can skip, while i =
        // 3 masks to 3 and always draws.
        if ((i and 0xb) == 2) {
            if (composer.shouldExecute()) {
                // The return comes before traceEventStart, so no trace is opened on the skip path
                // and the traceEventEnd below is never reached on that path.
                composer.skipToGroupEnd()
                return
            }
        }
        if (isTraceInProgress()) {
            traceEventStart(-858346656, i, -1, "com.calmevan.callisto.widgets.welletia.StreaksWidget.DayCompleteImage.<anonymous> (WeeklyStreaksWidget.kt:208)")
        }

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
