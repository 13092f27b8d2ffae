/*
 * Supplies the support phone number, hours and contact addresses for the user's current locale.
 * Each call to forCurrentLocale asks the injected LocaleProvider for the locale and looks it up in
 * a map built once per instance. Any locale without an entry gets DEFAULT_CONTACT.
 */
package app

import com.raltabex.common.international.Locales
import com.raltabex.dto.support.SupportContactInfo
import common.LocaleProvider
import java.util.Locale

class SupportContacts @Injectable constructor(private val localeSource: LocaleProvider) {
    /**
     * Lookup uses Locale equality, so a key matches only a locale with the same language, country
     * and variant. For example, a bare "en" locale matches none of these keys and gets the
     * default.
     */
    private val contactsByLocale = mapOf(
        Locale.US to DEFAULT_CONTACT,
        Locales.canada to SupportContactInfo(
            "+1 800-555-0101",
            "9AM - 6PM ET",
            "support@ca.company.example",
            "privacy@company.example"
        ),
        Locale.UK to SupportContactInfo(
            "+44 808 000 0000",
            "9AM - 6PM ET",
            "support@uk.company.example",
            "privacy@company.example"
        ),
        Locale.GERMANY to SupportContactInfo(
            "01234-0000000",
            "Mo - Fr 9.00 Uhr 19.00 Uhr und Sa 9.00 Uhr 17.30 Uhr",
            "support@de.company.example",
            "privacy@company.example"
        ),
        Locales.austriaGerman to SupportContactInfo(
            "+49-1234-0000000",
            "Mo - Fr 9.00 Uhr 19.00 Uhr und Sa 9.00 Uhr 17.30 Uhr",
            "support@de.company.example",
            "privacy@company.example"
        ),
        Locales.australiaEnglish to SupportContactInfo(
            "+61 1800 000 000",
            "9AM - 5PM AT",
            "support@au.company.example",
            "privacy@company.example"
        )
    )

    fun forCurrentLocale(): SupportContactInfo {
        // The locale is read on every call, so a locale change takes effect on the next call
        // without rebuilding the map.
        return contactsByLocale[localeSource.currentLocale()] ?: DEFAULT_CONTACT
    }

    companion object {
        /**
         * The US entry holds this same object, so changing it changes both the US result and the
         * fallback result.
         */
        private val DEFAULT_CONTACT = SupportContactInfo(
            "1-800-555-0100",
            "9AM - 9PM ET",
            "support@company.example",
            "privacy@company.example"
        )
    }
}
