package app

/** ProfileSettingsRepository's mapper: the legacy mapper from ProfileSettings to Settings. */
typealias ProfileSettingsMapper = o.SettingsMapper
