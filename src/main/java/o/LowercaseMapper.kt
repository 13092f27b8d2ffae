/*
 * Lowercases text using fixed US locale rules; serves as the joinToString transform for survey
 * titles.
 */
package o

import java.util.Locale

internal object LowercaseMapper : (String) -> CharSequence {
    override fun invoke(text: String): CharSequence = text.lowercase(Locale.US)
}
