/*
 * Orders locales by display language name, compared as plain strings in natural order.
 */
package o

import java.util.Comparator
import java.util.Locale
import kotlin.comparisons.compareValues

class LocaleNameComparator : Comparator<Locale> {
    override fun compare(a: Locale, b: Locale): Int {
        return compareValues((a).displayLanguage, (b).displayLanguage)
    }
}
