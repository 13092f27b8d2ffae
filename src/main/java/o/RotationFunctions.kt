/*
 * Translates integer codes into SensorRotation and PrefetchStyle constants; each public function
 * delegates to a private when-table, and any unlisted code returns null instead of throwing.
 */
package o

fun sensorRotationOf(value: Int) = rotationFor(value)
fun prefetchStyleOf(value: Int) = prefetchStyleFor(value)

/**
 * Codes start at 1, so 0 returns null.
 */
private fun rotationFor(value: Int): SensorRotation? = when (value) {
    1 -> SensorRotation.SMALL
    2 -> SensorRotation.MEDIUM
    3 -> SensorRotation.LARGE
    else -> null
}

/**
 * Codes 0 through 12 are valid, so 13 or a negative code returns null; for example, 4 gives
 * CORE_SUBTLE_OUTLINED.
 */
private fun prefetchStyleFor(value: Int): PrefetchStyle? = when (value) {
    0 -> PrefetchStyle.CORE_BOLD_FILLED
    1 -> PrefetchStyle.CORE_BOLD_OUTLINED
    2 -> PrefetchStyle.CORE_BOLD_GHOST

    3 -> PrefetchStyle.CORE_SUBTLE_FILLED
    4 -> PrefetchStyle.CORE_SUBTLE_OUTLINED
    5 -> PrefetchStyle.CORE_SUBTLE_GHOST

    6 -> PrefetchStyle.OVERLAY_BOLD_FILLED
    7 -> PrefetchStyle.OVERLAY_BOLD_OUTLINED
    8 -> PrefetchStyle.OVERLAY_BOLD_GHOST

    9 -> PrefetchStyle.OVERLAY_SUBTLE_FILLED
    10 -> PrefetchStyle.OVERLAY_SUBTLE_OUTLINED
    11 -> PrefetchStyle.OVERLAY_SUBTLE_GHOST

    12 -> PrefetchStyle.CONVERSION
    else -> null
}
