package o

import java.util.Locale

/**
 * Gets the human-readable language name of this language tag within the US locale,
 * e.g. `fr` returns `French`.
 */
public fun String.languageName(): String =
    Locale.forLanguageTag(this).getDisplayLanguage(
        Locale.US,
    )
