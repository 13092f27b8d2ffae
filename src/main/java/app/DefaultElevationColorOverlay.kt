/*
 * Returns the surface color for an elevation: the color is unchanged at zero or negative elevation
 * or under a light palette; otherwise an elevation-dependent foreground is composited over it.
 */
package app

internal object DefaultElevationColorOverlay : ElevationColorOverlay {
    override fun overlayColor(color: Long, elevation: Float, onRequestConsumeNestedFling: UiComposer, changed: Int): Long {
        sourceInformationMarkerStart(onRequestConsumeNestedFling, -1687113661, "C(apply)P(0:c#ui.graphics.Color,1:c#ui.unit.Dp)69@2742L6,71@2841L42:ElevationOverlay.kt#jmzs0o")
        if (isTraceInProgress()) {
            traceEventStart(-1687113661, changed, -1, "androidx.compose.material.DefaultElevationOverlay.apply (ElevationOverlay.kt:68)")
        }
        val colors = ThemeDefaults.colors(onRequestConsumeNestedFling, 6)

        // For example, 0 dp returns color as is, while 4 dp on a dark palette takes the overlay
        // branch.
        return if (DpUnits.compare(elevation, DpUnits.of(0)) <= 0 || colors.isLight()) {
            color
        } else {
            ColorBlending.composite(ElevationOverlayColors.foregroundColor(color, elevation, onRequestConsumeNestedFling, changed and 14 or (changed and 112)), color)
        }.also {
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            sourceInformationMarkerEnd(onRequestConsumeNestedFling)
        }
    }
}
