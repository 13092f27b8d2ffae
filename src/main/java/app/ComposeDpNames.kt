package app

// Compose Dp's static helpers under the name this package's code gives them (see o.FloatValue).
typealias Dimension = o.FloatValue
