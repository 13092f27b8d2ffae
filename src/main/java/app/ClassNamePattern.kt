package app

/**
 * A pattern that class names are matched against.
 */
data class ClassNamePattern(val pattern: Regex)
