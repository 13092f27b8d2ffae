package o

/**
 * The app's toggle repository (isEnabled(toggle), its toggles and integer toggles, overrides) is
 * FeatureToggles beside this file; its callers in o name it DigitalToggleRepository.
 */
typealias DigitalToggleRepository = FeatureToggles
