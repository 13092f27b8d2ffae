package app

/** A split of a length into a start, a center and an end part, each given as a fraction of the whole. */
interface FractionSplit {
    fun startFraction(): Float

    fun centerFraction(): Float

    fun endFraction(): Float
}
