package o

@Deprecated(
    message = "Material's Swipeable has been replaced by Foundation's AnchoredDraggable APIs. " +
        "Please see developer.android.com for an overview of the changes and a migration guide.",
)
object SwipeableDefaults {
    val defaultState = ValueSpec<Float>()

    val defaultValue = Dimensions.dp(125)

    /**
     * Creates a [Threshold] spanning the range of the given anchors, or returns null
     * when there are fewer than two anchors.
     */
    fun createThreshold(
        fractionFromStartToEnd: Set<Float>,
        minIntervalVelocity: Float = 10.0f,
        maxIntervalVelocity: Float = 10.0f,
    ): Threshold? = if (fractionFromStartToEnd.size <= 1) null else {
        // The size check guarantees at least two anchors, so max and min are non-null.
        val endAnchor = fractionFromStartToEnd.maxOrNull()!!
        val startAnchor = fractionFromStartToEnd.minOrNull()!!
        // Only the extremes count; anchors {0.0, 0.5, 1.0} give a range of 1.0.
        val range = endAnchor - startAnchor
        Threshold(range, minIntervalVelocity, maxIntervalVelocity)
    }
}
