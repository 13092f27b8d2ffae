package common

/**
 * Implemented by the application: hands its [ThemeComposition] to the screens that draw with it.
 * The decompiled interface is o.JobRunnable (its one getter returns the theme composition).
 */
typealias HasThemeComposition = o.JobRunnable
