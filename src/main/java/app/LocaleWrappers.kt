/*
 * Returns the Locale held in a LanguageTag's wrapper, which must be a LocaleTagWrapper.
 */
package app

import java.util.Locale

fun LanguageTag.getWrapper(): Locale {
    return (this.wrapper() as LocaleTagWrapper).locale
}
