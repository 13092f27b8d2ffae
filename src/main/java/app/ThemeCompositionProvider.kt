package app

/**
 * Implementations expose the theme composition as a read-only property.
 */
interface ThemeCompositionProvider {
    val themeComposition: ThemeComposition
}
