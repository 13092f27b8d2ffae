package o

/** Time spent in each of the five heart-rate zones, as floats for charting. */
data class ZoneDurations(
    val zone1: Float,
    val zone2: Float,
    val zone3: Float,
    val zone4: Float,
    val zone5: Float
)
