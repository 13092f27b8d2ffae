package shared

/** The app's toggle repository, o.FeatureToggles, under the name this package's callers import. */
typealias DigitalToggleRepository = o.FeatureToggles
