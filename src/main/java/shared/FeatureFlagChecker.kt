package shared

/** Reads a toggle's state: the app's toggle store. */
typealias FeatureFlagChecker = o.FeatureToggles
