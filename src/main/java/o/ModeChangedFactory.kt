package o

/**
 * DEFAULT is built once, on first use of the object. All four corners share one value.
 */
object ModeChangedFactory {
    /** Shape built by [fromInt] with a value of 50. */
    val DEFAULT: CornerShape = fromInt(50)

    /** Builds a shape that uses [selected] for all four corners. */
    fun wrap(selected: CornerValue): CornerShape = CornerShape(selected, selected, selected, selected)

    /** Builds a shape from a float corner value. */
    fun fromFloat(ratio: Float): CornerShape = wrap(CornerValues.fromFloat(ratio))

    /** Builds a shape from an int corner value. */
    fun fromInt(size: Int): CornerShape = wrap(
        CornerValues.fromInt(size),
    )
}
