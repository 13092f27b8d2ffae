package app

/**
 * Gives a BCP 47 language tag, as LanguageTag does for its locale.
 */
interface LanguageTagSource {
    fun languageTag(): String
}
