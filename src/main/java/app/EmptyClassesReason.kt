package app

/**
 * Why a class list came back empty: the user's subtitle-only filter, or the chosen class languages.
 */
enum class EmptyClassesReason {
    EmptyDueToClassSubtitles,
    EmptyDueToClassLanguages
}
