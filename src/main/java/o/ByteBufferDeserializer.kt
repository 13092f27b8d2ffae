package o

/**
 * A timer segment of a circuits movement (CircuitsMovementUiData.toTimerSegmentDataOrNull): its
 * length in seconds, the string shown when it completes, and the colours a rest sets (null for a
 * movement).
 */
data class ByteBufferDeserializer(
    val durationSeconds: Int,
    val completeTextRes: Int,
    val colors: TargetApi?,
) {
    /** The timer's two colour resources, as a rest gives them (white 30% and white). */
    data class TargetApi(val firstColorRes: Int, val secondColorRes: Int)
}
