/*
 * Builds documentation links and locale tags for them, and resolves an agreement to the slug given
 * by a supplied provider. The public functions call private builders. Every function here, public
 * or private, updates two file-level counters modulo 128.
 */
@file:JvmName("DocUrls")

package o

import com.raltabex.dto.LegalContractAgreement
import java.util.Locale

// Rolling counters; some operations throw depending on their parity.
private var counterA = 1
private var counterB = 0

fun docsUrl(firstSegment: String, secondSegment: String): String {
    val i = counterA + 119
    counterB = i % 128
    val url = buildDocsUrl(firstSegment, secondSegment)
    val j = counterB + 9
    counterA = j % 128
    return url
}

fun docsLocaleTag(locale: Locale): String {
    val i = counterB + 5
    counterA = i % 128
    val tag = locale.toDocsLocaleTag()
    val j = counterA + 91
    counterB = j % 128
    if (j % 2 != 0) {
        throw NullPointerException()
    }
    return tag
}

/**
 * Builds a docs URL of the form base/{firstSegment}/{secondSegment}/.
 */
private fun buildDocsUrl(firstSegment: String, secondSegment: String): String {
    // Segments are joined exactly as given, with no encoding. A segment that contains '/'
    // therefore adds extra path levels.
    val url = "https://docs.vendor.example/" + firstSegment + "/" + secondSegment + "/"
    val i = counterB + 79
    counterA = i % 128
    if (i % 2 == 0) {
        throw ArithmeticException()
    }
    return url
}

/**
 * Formats the locale as a lowercase "language-country" tag.
 */
private fun Locale.toDocsLocaleTag(): String {
    // Locale.US keeps lowercasing independent of the device locale, e.g. Turkish dotless i.
    // Locale("en", "US") gives "en-us", and a locale with no country ends with a bare hyphen, as
    // in "en-".
    val tag = (language + "-" + country).lowercase(Locale.US)
    val i = counterA + 89
    counterB = i % 128
    if (i % 2 != 0) {
        throw ArithmeticException()
    }
    return tag
}

fun LegalContractAgreement.resolveDocUrl(resolver: AgreementSlugProvider): String {
    val i = counterB + 3
    counterA = i % 128
    // The result comes entirely from the provider's toSlug; no docs base or locale tag is added
    // here.
    val url = resolver.toSlug(this)
    val j = counterB + 39
    counterA = j % 128
    return url
}
