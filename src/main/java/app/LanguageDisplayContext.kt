package app

/**
 * Where a caption-languages sentence is shown; it picks the format for more than three languages.
 */
enum class LanguageDisplayContext {
    OTHER,
    PREFERENCES,
    CLASSES_FILTERS
}
