/*
 * Supplies fixed fraction bounds: 0.25 as the lower and 0.75 as the upper.
 */
package o

internal object ScrollFractions : FractionBounds {

    private val QUARTER = 0.25f
    private val THREE_QUARTERS = 0.75f

    override fun lowerFraction() = QUARTER

    override fun upperFraction() = THREE_QUARTERS
}
