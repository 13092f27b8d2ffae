/*
 * Derives a foreground color from a packed surface color and an elevation inside a composer call,
 * and declares two typed top-level values built by factory calls.
 */
package o

import kotlin.math.ln
import androidx.compose.runtime.Composer

val elevationOverlayLocal: FilteredKeyListMultimap<getMapEntryMessageDefaultInstance> =
    MapMakerInternalMapWeakValueReference.findIgnoreUnknownProperties { AnnotatedClassResolver }

/**
 * The lambda derives its value from a Dp of zero.
 */
val dpLocal: FilteredKeyListMultimap<Dp> =
    MapMakerInternalMapWeakValueReference.ProtoBufTypeBuilder(
        null,
        { Dp.accessgetALLcp(Dp.BuiltInFictitiousFunctionClassFactory(0)) },
        1,
        null
    )

fun foregroundColor(backgroundColor: Long, elevation: Float, composer: Composer, changed: Int): Long =
    calculateForegroundColor(backgroundColor, elevation, composer, changed)

private fun calculateForegroundColor(
    surfaceColor: Long,
    elevation: Float,
    composer: Composer,
    changed: Int
): Long {
    // Paired with the composer call just before return, so any new early return must also make
    // that call.
    UndispatchedMarker.setIconSize(
        composer,
        1613340891,
        "C(calculateForegroundColor)P(0:c#ui.graphics.Color,1:c#ui.unit.Dp)88@3446L32:ElevationOverlay.kt#jmzs0o"
    )
    if (UndispatchedMarker.ChannelKtcollect1()) {
        UndispatchedMarker.findIgnoreUnknownProperties(
            1613340891,
            changed,
            -1,
            "androidx.compose.material.calculateForegroundColor (ElevationOverlay.kt:86)"
        )
    }
    // Content alpha grows logarithmically with the elevation.
    val tone = (ln(elevation + 1) * 4.5f + 2.0f) / 100.0f
    // Elevation 0 gives tone (0 + 2) / 100 = 0.02, and elevation 1 gives about 0.051; changed and
    // 0xe keeps only bits 1 to 3 for the inner call.
    val color = createAnimationBackend.`setIconSize$default`(
        setBackgroundColor.accessgetALLcp(surfaceColor, composer, changed and 0xe),
        tone,
        0.0f,
        0.0f,
        0.0f,
        14,
        null
    )
    if (UndispatchedMarker.ChannelKtcollect1()) {
        UndispatchedMarker.getCertificatePinner()
    }
    UndispatchedMarker.ProtoBufTypeBuilder(composer)
    return color
}
