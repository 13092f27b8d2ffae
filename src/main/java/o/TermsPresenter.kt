/*
 * Presenter for a terms screen. Each open method takes one link from the router's terms links,
 * passes its URL to the retry manager, then records an event through the analytics object. Back
 * navigation is handed to the upload body.
 */
package o

import java.util.Locale

class TermsPresenter @InjectConstructor constructor(response: RideAPIResponse, private val uploadBody: BulkZalvoFenBody, private val router: TermsRouter, private val retryManager: RetryManager, private val analytics: WebDialogCompanion) : KPropertyImplAccessor() {
    /**
     * Fetched from the router on first use, so construction does not call termsLinks and later
     * calls reuse the same result.
     */
    private val terms by lazy { router.termsLinks() }

    /**
     * Only the country code of the response locale is compared, so any locale whose country is US
     * gives true, whatever its language.
     */
    private val usLocaleFlag: Boolean = response.locale().country == Locale.US.country

    private val usLocaleFlagAlt: Boolean = response.locale().country == Locale.US.country

    fun isUsLocale(): Boolean {
        return usLocaleFlag
    }

    fun isUsLocaleAlt(): Boolean {
        return usLocaleFlagAlt
    }

    private fun openLink(link: TermsLink) {
        retryManager.openUrl(link.url())
    }

    fun openMembershipTerms() {
        // The link is opened before the event is tracked, so if openUrl throws, no event is
        // recorded.
        openLink(terms.membershipTerms())
        analytics.trackEvent(ViewedEvent("Viewed Membership Terms"))
    }

    fun openAccessibilityTerms() {
        openLink(terms.accessibilityTerms())
        analytics.trackEvent(ViewedEvent("Viewed Accessibility Terms"))
    }

    fun openIpPolicy() {
        openLink(terms.ipPolicy())
        analytics.trackEvent(ViewedEvent("Viewed IP Policy"))
    }

    // Opened without an analytics event.
    fun openAdditionalTerms() {
        openLink(terms.additionalTerms())
    }

    fun navigateBack() {
        uploadBody.navigateBack()
    }

    fun trackTermsListViewed() {
        analytics.trackEvent(ViewedListEvent("Viewed Terms List"))
    }

    fun openTermsAndConditions() {
        openLink(terms.termsAndConditions())
        analytics.trackEvent(ViewedEvent("Viewed Terms and Conditions"))
    }

    fun openPrivacyPolicy() {
        openLink(terms.privacyPolicy())
        analytics.trackEvent(ViewedEvent("Viewed Privacy Policy"))
    }
}
