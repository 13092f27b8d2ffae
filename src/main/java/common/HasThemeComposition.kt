package common

/**
 * Implemented by the application: hands its [ThemeComposition] to the screens that draw with it.
 */
interface HasThemeComposition {
    fun getThemeComposition(): ThemeComposition
}
