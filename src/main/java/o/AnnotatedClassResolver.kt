/*
 * Picks the color for a surface at a given elevation. It returns baseColor unchanged when
 * elevation is not above 0 dp or colors.updateHead() is true. Otherwise it blends an overlay
 * color, computed from the color and elevation, over the base. The body sits between source
 * markers, and a trace section opens and closes around it when tracing is on.
 */
package o

internal object AnnotatedClassResolver : ElevationColorOverlay {
    override fun apply(
        baseColor: Long, elevation: Float, composer: ComposerHandle, changed: Int
    ): Long {
        var color = baseColor
        UndispatchedMarker.markSourceStart(composer, -1687113661, "C(apply)P(0:c#ui.graphics.Color,1:c#ui.unit.Dp)69@2742L6,71@2841L42:ElevationOverlay.kt#jmzs0o")
        if (UndispatchedMarker.isTracing()) {
            UndispatchedMarker.beginTrace(-1687113661, changed, -1, "androidx.compose.material.DefaultElevationOverlay.apply (ElevationOverlay.kt:68)")
        }
        val colors = ThemeValues.colors(composer, 6)
        color = if (!(DpUnit.compare(
                elevation,
                DpUnit.of(0)
            )
                    > 0) || colors.updateHead()
        ) {
            color
        } else {
            // The mask passes only bits 1 to 6 of changed to overlayColor; for changed = 0xFF it
            // gives 14 or 0x70, which is 0x7E.
            ColorBlend.compositeOver(
                PagesFallbackWorker.overlayColor(
                    color,
                    elevation,
                    composer,
                    changed and 14 or (0x70 and changed)
                ), color
            )
        }
        if (UndispatchedMarker.isTracing()) {
            UndispatchedMarker.endTrace()
        }

        // Closes the section opened by markSourceStart, after any trace section has ended.
        UndispatchedMarker.markSourceEnd(composer)
        return color
    }

}
