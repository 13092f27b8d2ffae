package app

/** The feature screens' toggles, shared.DigitalToggles, under the name this package's callers import. */
typealias DigitalToggles = shared.DigitalToggles
