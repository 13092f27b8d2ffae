/*
 * Declares one check: whether an implementation supports a given Locale.
 */
package o

import java.util.Locale

interface LocaleSupportChecker {
    fun isSupported(locale: Locale): Boolean
}
