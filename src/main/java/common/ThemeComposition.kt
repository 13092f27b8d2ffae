package common

/**
 * The theme that the app's composed screens draw with, provided by the application through
 * [HasThemeComposition].
 */
interface ThemeComposition
