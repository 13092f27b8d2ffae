package app

/** A range of factors, given by its lower and upper bound (as [DefaultFactorRange] gives 0.15 to 0.85). */
interface FactorRange {
    val lowerBound: Float
    val upperBound: Float
}
