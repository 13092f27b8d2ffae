/*
 * Extension helpers that test a ForwardingTimeout against its Default case, read the locale of a
 * WithLocale case (null for any other case), and give a Locale's language tag.
 */
package o

import java.util.Locale

fun ForwardingTimeout.isNotDefault(): Boolean {
    return this !is ForwardingTimeout.Default
}

fun ForwardingTimeout.localeOf(): Locale? {
    return (this as? ForwardingTimeout.WithLocale)?.locale()
}

fun Locale.languageTagOf(): String {
    return this.toLanguageTag()
}
