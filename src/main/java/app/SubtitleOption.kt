/*
 * Models subtitle choices as a sealed hierarchy, each with a key and enabled flag; localized
 * options derive their key from the locale.
 */
package app

import java.util.Locale

sealed class SubtitleOption(
    val key: String,
    open val enabled: Boolean
) {

    data class LocalizedTimeout(
        override val enabled: Boolean,
        val locale: Locale
    ) : SubtitleOption(LocaleKeys.subtitleKey(locale), enabled)

    data class OffSubtitle(
        override val enabled: Boolean
    ) : SubtitleOption("offSubtitleItem", enabled)

}
