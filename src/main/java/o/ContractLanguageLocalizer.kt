/*
 * Resolves a contract type's localized name for a locale picked from the provider's current one. A
 * supported locale is kept, the default locale falls back to Germany and any other locale to US,
 * and key for that locale looks up the type.
 */
package o

import com.raltabex.common.international.Locales
import com.raltabex.dto.LegalContractAgreement
import java.util.Locale

class ContractLanguageLocalizer @Injectable constructor(private val getLocale: LocaleProvider) : ContractLanguageProvider {

    private val supportedLocales = setOf(
        Locale.US,
        Locale.UK,
        Locales.primaryFrench(),
        Locale.GERMANY,
        Locales.secondaryFrench()
    )

    /**
     * Gives null when the agreement has no contract type.
     */
    override fun languageFor(language: LegalContractAgreement) = language.contractType?.let { localizedName(it) }

    fun localizedName(contractType: String): String {
        val currentLocale = getLocale.locale()
        val locale = if (currentLocale in supportedLocales) {
            currentLocale
        } else {
            when {
                currentLocale == Locales.defaultLocale() -> Locale.GERMANY
                else -> Locale.US
            }
        }
        return key(locale!!)
            .lookup(contractType)
    }
}
