/*
 * Records which terms document the user opens by saving that document's terms to the store, and
 * for most documents also logs a viewed analytics event. Each view method picks one document from
 * the lazily loaded terms content and passes it through save before tracking. Closing is handed to
 * the repository without any tracking.
 */
package o

import java.util.Locale

class TermsTracker @InjectConstructor constructor(
    application: LocaleProvider,
    private val customTabTermsRepository: TermsRepository,
    private val termsHolder: TermsHolder,
    private val termsStore: TermsStore,
    private val analyticsTracker: AnalyticsTracker
) : BaseTermsTracker() {
    /**
     * Loaded from the holder on the first view call, then reused for every later call.
     */
    private val termsContent by lazy {
        termsHolder.termsContent()
    }

    /**
     * Read once at construction, so a later locale change is not reflected.
     */
    val isUsLocale: Boolean = application.locale().getCountry() == Locale.US.getCountry()

    val isUsCountry: Boolean = application.locale().getCountry() == Locale.US.getCountry()

    /**
     * Stores only the terms taken from the state, not the state itself.
     */
    private fun save(termsState: TermsState) {
        termsStore.save(termsState.getTerms())
    }

    fun viewTermsAndConditions() {
        save(termsContent.termsAndConditions())
        analyticsTracker.trackEvent(ViewedEvent("Viewed Terms and Conditions"))
    }

    fun viewMembershipTerms() {
        save(termsContent.membershipTerms())
        analyticsTracker.trackEvent(ViewedEvent("Viewed Membership Terms"))
    }

    fun viewPrivacyPolicy() {
        save(termsContent.privacyPolicy())
        analyticsTracker.trackEvent(ViewedEvent("Viewed Privacy Policy"))
    }

    fun viewAccessibilityTerms() {
        save(termsContent.accessibilityTerms())
        analyticsTracker.trackEvent(ViewedEvent("Viewed Accessibility Terms"))
    }

    fun viewIpPolicy() {
        save(termsContent.ipPolicy())
        analyticsTracker.trackEvent(ViewedEvent("Viewed IP Policy"))
    }

    // Opened without an analytics event.
    fun viewAdditionalTerms() {
        save(termsContent.additionalTerms())
    }

    /**
     * Sends no analytics event.
     */
    fun closeTerms() {
        customTabTermsRepository.close()
    }

    fun trackTermsListViewed() {
        analyticsTracker.trackEvent(ViewedListEvent("Viewed Terms List"))
    }
}
