package o

/** coil's Scale (FILL, FIT) under the name ScaleCalculator takes it by. */
typealias ScaleType = coil.size.Scale
