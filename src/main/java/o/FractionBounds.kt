package o

/**
 * A lower and an upper fraction (0..1) of a scroll range (ScrollFractions).
 */
internal interface FractionBounds {
    fun lowerFraction(): Float

    fun upperFraction(): Float
}
