package app

// Compose Dp's static helpers under the name this package's code gives them (see o.FloatValue).
typealias Dimension = o.FloatValue

// The same Float helpers under the name NumericValue gives them (Dp's compare and hash are the Float's).
typealias FloatComparisons = o.FloatValue
