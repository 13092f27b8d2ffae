/*
 * Turns a BCP 47 language tag into its language name, always in US English; for example, "fr"
 * gives "French".
 */
package o

import java.util.Locale

// Flow counters; each call advances them.
private var exitCounter = 0
private var entryCounter = 1

internal fun String.displayLanguage(): String {
    val zero = 2 % 2
    entryCounter = (exitCounter + 107) % 128

    return Locale.forLanguageTag(this).getDisplayLanguage(Locale.US).also {
        exitCounter = (entryCounter + 15) % 128
    }
}
