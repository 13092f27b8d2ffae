/*
 * Supplies fixed fractions: start and end take a quarter each, center a half.
 */
package common

internal object DefaultFractions : Fractions {
    override val startFraction = 0.25f
    override val endFraction = 0.25f
    override val centerFraction = 0.5f
}
