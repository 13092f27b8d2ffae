package shared

/** The app's toggle store (o.FeatureToggles: getMochi() gives all toggle values by kind, WearOsToggles among them). */
typealias AppToggleRepository = o.FeatureToggles
