package o

/**
 * The device kind under the name that the decompiled factories and injected fields give it
 * (BirthdateSettingsDialog's platformType, whose injector sets a PlatformType; HealthConnect's
 * platformDetector; the packet workers' platform check).
 */
typealias KotshiPolarisTagJsonAdapter = shared.PlatformType
