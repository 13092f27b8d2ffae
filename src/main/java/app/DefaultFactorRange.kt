/*
 * Fixed factor range from 0.15 to 0.85, read through the bound properties.
 */
package app

object DefaultFactorRange : FactorRange {
    override val lowerBound: Float
        get() = lowFactor
    override val upperBound: Float
        get() = highFactor
    private const val lowFactor = 0.15f
    private const val highFactor = 0.85f

}
