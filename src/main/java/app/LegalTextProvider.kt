/*
 * Builds the legal disclaimer and checkbox texts for account creation, with links to the privacy
 * policy, terms of service and membership terms. The three URLs are read once at construction, and
 * the locale flags are computed once on first read. After that, every text method works the same
 * way: it resolves a string resource with the URLs as format arguments and passes the result
 * through textFormatter. In Germany and in the country of Locales.austriaGerman, a two-link
 * variant is used instead of the three-link one.
 */
package app

import com.calmevan.onboarding.digital.dto.LegalURLs
import com.raltabex.common.international.Locales
import java.util.Locale

/**
 * Provider responsible for populating legal text fields.
 */
class LegalTextProvider @Injectable constructor(
    private val stringResolver: StringResolver,
    private val textFormatter: o.HtmlParser,
    private val regionProvider: LocaleProvider,
    urlSource: LegalUrlSource
) {
    /**
     * The URL source is read only here, so later changes to it are not seen by this instance; the
     * LegalURLs arguments are in the order privacy, terms, membership.
     */
    private val legalUrls: LegalURLs = urlSource.urls().run {
        LegalURLs(
            this.privacyPolicy().value(),
            this.termsOfService().value(),
            this.membershipTerms().value()
        )
    }

    /**
     * Lazy, so the country is read on first access and cached; a later locale change does not
     * update it.
     */
    val isUsLocale: Boolean by lazy {
        regionProvider.locale.country == Locale.US.country
    }

    /**
     * Computed separately from isUsLocale, with its own cached read of the locale.
     */
    val isNotUsLocale: Boolean by lazy {
        regionProvider.locale.country != Locale.US.country
    }

    /**
     * Example: de_DE gives country "DE", which equals Locale.GERMANY.country, so this is false;
     * fr_FR gives "FR", so this is true.
     */
    val isNotGermanyOrLocale: Boolean by lazy {
        val country = regionProvider.locale.country
        country != Locale.GERMANY.country && country != Locales.austriaGerman.country
    }

    /**
     * Returns the membership terms text based on the locale.
     */
    fun membershipTermsText(): CharSequence {
        val urls = legalUrls
        val membershipTermsText = when {
            // The argument order differs per branch and must match the placeholders of each string
            // resource: privacy, terms, membership here, but membership, privacy below.
            isNotGermanyOrLocale -> stringResolver.resolve(
                R.string.create_account_terms_of_service_disclaimer_landing,
                urls.privacyPolicy,
                urls.termsOfService,
                urls.membershipTerms
            )
            else -> stringResolver.resolve(
                R.string.create_account_membership_terms_and_privacy_policy_disclaimer_landing,
                urls.membershipTerms,
                urls.privacyPolicy
            )
        }
        // The returned value is whatever textFormatter.parse produces from the resolved string,
        // not the raw string itself.
        return textFormatter.parse(membershipTermsText)
    }

    /**
     * Returns the checkbox text based on the locale.
     */
    fun checkboxText(): CharSequence {
        val urls = legalUrls
        val checkboxText = when {
            // Uses the same locale rule and argument orders as membershipTermsText, but with the
            // checkbox string resources.
            isNotGermanyOrLocale -> stringResolver.resolve(
                R.string.create_account_terms_of_service_checkbox,
                urls.privacyPolicy,
                urls.termsOfService,
                urls.membershipTerms
            )
            else -> stringResolver.resolve(
                R.string.create_account_membership_terms_and_privacy_policy_checkbox,
                urls.membershipTerms,
                urls.privacyPolicy
            )
        }

        return textFormatter.parse(checkboxText)
    }

    /**
     * Returns the legal disclaimer text.
     */
    fun disclaimerText(): CharSequence {
        val urls = legalUrls
        // The same three-link resource is used for every locale.
        val disclaimerText = stringResolver.resolve(
            R.string.create_account_terms_of_service_disclaimer,
            urls.privacyPolicy,
            urls.termsOfService,
            urls.membershipTerms
        )
        return textFormatter.parse(disclaimerText)
    }
}
