/*
 * Builds documentation URLs from a subscription and document type, and lowercase language-country
 * tags from a locale, each through a private helper.
 */
package app

import com.raltabex.dto.LegalContractAgreement
import java.util.Locale

/**
 * Return the docs URL for the given subscription and document type
 */
fun docsUrl(
    subscription: String,
    documentType: String
): String {
    val url = buildDocsUrl(subscription, documentType)
    return url
}
/**
 * Return locale code as lowercase for example: "en-us"
 */
fun localeTag(locale: Locale): String {
    return localeCode(locale)
}

private fun buildDocsUrl(sub: String, doc: String): String {
    // Both parts are inserted unchanged and the result always ends with a slash, so "a" and "b"
    // give the base followed by "a/b/".
    val url = "https://docs.example/" + "$sub/$doc/"
    return url
}

private fun localeCode(loc: Locale): String {
    // Lowercasing under Locale.US keeps the result independent of the default locale; a locale
    // with no country yields a trailing dash, as in "en-".
    val tag = ("${loc.language}-" + loc.country).lowercase(Locale.US)
    return tag
}

fun LegalContractAgreement.slug(builder: AgreementSlugMapper): String {
    // Passes this agreement to the mapper and returns its result.
    return builder.slugFor(this)
}
