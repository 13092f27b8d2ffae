package o

interface PlaybackTimer {
    fun TimeCurve.presentedTime(passedTime: Int): Placement
    fun TimeCurve.presentedFrameTime(frameNumber: Int): Long

    companion object {
        // When disabled, values below the halfway mark fall back to the empty value.
        fun resolveValue(value: Long, enabled: Boolean): Long {
            val fraction = PackedFloats.unpack(value)
            // Exactly 0.5 keeps the value; when enabled, the value is always returned unchanged.
            return if (!enabled && fraction < 0.5) PackedValue.empty() else value
        }

        // When enabled, picks the upper or lower placement around the halfway mark.
        fun resolvePlacement(value: Long, enabled: Boolean): Placement =
            if (enabled) {
                // Strict comparison: exactly 0.5 picks the lower placement.
                if (PackedFloats.unpack(value) > 0.5) Placements.upper() else Placements.lower()
            } else {
                Placements.fallback()
            }
    }
}
