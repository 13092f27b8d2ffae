package toggles

/** AppToggles' on/off toggles are o.BooleanToggle, which FeatureToggles evaluates. */
typealias FeatureToggle = o.BooleanToggle
