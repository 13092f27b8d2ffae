package app

import java.util.Locale

/**
 * The language the user chose for the app: the system's own, or one selected locale.
 */
sealed class LocaleChoice {
    /** Follows the device language; carries no locale of its own. */
    object SystemDefault : LocaleChoice()

    /** A locale picked by the user. */
    data class Selected(private val locale: Locale) : LocaleChoice() {
        fun locale(): Locale = locale
    }
}
