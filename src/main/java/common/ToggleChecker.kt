package common

/** The app's feature toggles, o.FeatureToggles, under the name PagesCacheModule imports. */
typealias ToggleChecker = o.FeatureToggles
