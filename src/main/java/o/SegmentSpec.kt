package o

/**
 * One segment laid out by [PathLayoutBuilder]: its [length] and the [offset] within it where the
 * inset part ends, both multiplied by [scale], and whether it has a rounded cap on either side.
 */
interface SegmentSpec {
    fun scale(): Float

    fun length(): Float

    fun offset(): Float

    fun hasLeftCap(): Boolean

    fun hasRightCap(): Boolean
}
