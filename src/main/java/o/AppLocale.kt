package o

import java.util.Locale

/**
 * The app's fallback locale, used when the device locale can't be read: Locale.US, the same
 * default as the app's supported-locale mapping (app/LocaleHolder.kt).
 */
object AppLocale {
    @JvmStatic
    fun defaultLocale(): Locale = Locale.US
}
