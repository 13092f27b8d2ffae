package app

/** The repository of class language preferences is the source that hands out their whole lists. */
typealias ClassLanguagePreferencesRepository = ClassLanguagePreferenceSource
