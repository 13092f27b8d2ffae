/*
 * Builds the legal text shown when creating an account, choosing between a terms-of-service
 * variant and a membership-terms-and-privacy variant by the locale's country. The locale checks
 * are cached on first use and the URLs are read once at construction. Each public text method
 * fills a string resource with those URLs and passes the result through the formatter.
 */
package o

import app.ResourceProvider as StringProvider
import com.calmevan.onboarding.digital.dto.LegalURLs
import com.raltabex.common.international.Locales
import java.util.Locale

class LegalTextProvider @Injected constructor(
    private val context: StringProvider,
    private val formatter: LinkFormatter,
    private val localeSource: LocaleSource,
    urlSource: UrlSource
) {

    /**
     * Read once when the object is built, so URLs that change in urlSource later are not picked
     * up.
     */
    private val legalUrls =
        urlSource.getUrls().run { LegalURLs(termsOfService.url, membershipTerms.url, privacyPolicy.url) }

    /**
     * Lazy, so the country is read on the first call and the answer stays fixed for this instance
     * even if the locale changes.
     */
    private val usLocaleCheck by lazy { localeSource.getLocale().country == Locale.US.country }
    private val notUsLocaleCheck by lazy { localeSource.getLocale().country != Locale.US.country }

    // False for Germany and for the country of Locales.locale, true everywhere else.
    private val germanyLocaleCheck by lazy {
        val country = localeSource.getLocale().country
        country != Locale.GERMANY.country && country != Locales.locale.country
    }

    fun isUsLocale() = usLocaleCheck
    fun isNotUsLocale() = notUsLocaleCheck
    fun isGermanyLocaleCheck() = germanyLocaleCheck

    fun formatTerms(): CharSequence {
        // When the check is true, the disclaimer names all three documents; otherwise it names
        // only the membership terms and privacy policy.
        val text = when {
            isGermanyLocaleCheck() ->
                context.getString(
                    R.string.create_account_terms_of_service_disclaimer_landing,
                    legalUrls.termsOfService,
                    legalUrls.membershipTerms,
                    legalUrls.privacyPolicy
                )
            else ->
                context.getString(
                    R.string.create_account_membership_terms_and_privacy_policy_disclaimer_landing,
                    legalUrls.membershipTerms,
                    legalUrls.privacyPolicy
                )
        }

        return formatter.format(text)
    }

    fun getCheckboxText(): CharSequence {
        // Same split as formatTerms, but the three-URL string receives the privacy policy first,
        // then the terms of service, then the membership terms.
        if (!isGermanyLocaleCheck()) {
            return formatter.format(
                context.getString(
                    R.string.create_account_membership_terms_and_privacy_policy_checkbox,
                    legalUrls.membershipTerms,
                    legalUrls.privacyPolicy
                )
            )
        }

        return formatter.format(
            context.getString(
                R.string.create_account_terms_of_service_checkbox,
                legalUrls.privacyPolicy,
                legalUrls.termsOfService,
                legalUrls.membershipTerms
            )
        )
    }

    /**
     * Uses the three-URL resource whatever the locale, with the same URL order as the three-URL
     * checkbox text.
     */
    fun getDisclaimerText() = formatter.format(
        context.getString(
            R.string.create_account_terms_of_service_disclaimer,
            legalUrls.privacyPolicy,
            legalUrls.termsOfService,
            legalUrls.membershipTerms
        )
    )
}
