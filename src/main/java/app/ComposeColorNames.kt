package app

// Compose's Color under the name this package's code gives it (see o.ColorValue).
typealias ColorValue = o.ColorValue
