package o

import app.ResourceProvider as StringProvider
import android.view.View
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dto.LegalContractType

/**
 * Binds the Terms and Policies buttons; each legal link logs a named analytics event and then
 * opens its contract.
 */
class HelpTermsAndPoliciesDelegate @Injectable constructor(
    parameterObject : TermsAndPoliciesConfig,
    private val tracker : LegalUrlProvider,
    private val resources : StringProvider,
    private val resourceHelper : TextProvider,
    private val appContext : DialogLauncher,
    private val storyAppCall : StoryAppCall,
    private val eventTracker : AnalyticsTracker
) : ScreenDelegate() {

    /**
     * Handlers take the delegate explicitly; as companion members they can still reach its private
     * fields.
     */
    companion object {

        private fun onContactSupportClicked(draw: HelpTermsAndPoliciesDelegate, view: View) {
            draw.track("Tapped Support")
            draw.appContext.showDialog(
                    draw.resources.getString(R.string.help_and_support_contact_title),
                    draw.resourceHelper.getText(R.string.help_and_support_contact_body),
                    draw.resources.getString(R.string.help_and_support_contact_button_text)
            )
        }

        private fun onTermsClicked(draw: HelpTermsAndPoliciesDelegate, view: View) {
            draw.track("Viewed Terms and Conditions")
            draw.openContract(draw.resources.getString(R.string.help_and_support_terms_of_service), LegalContractType.TermsOfService)
        }

        private fun onPrivacyPolicyClicked(draw: HelpTermsAndPoliciesDelegate, view: View) {
            draw.track("Viewed Privacy Policy")
            draw.openContract(draw.resources.getString(R.string.help_and_support_privacy_policy), LegalContractType.PrivacyPolicy)
        }

        private fun onMembershipTermsClicked(draw: HelpTermsAndPoliciesDelegate, view: View) {
            draw.track("Viewed Membership Terms")
            draw.openContract(draw.resources.getString(R.string.help_and_support_membership_terms), LegalContractType.SubscriptionTerms)
        }

        private fun onDoNotSellClicked(draw: HelpTermsAndPoliciesDelegate, view: View) {
            // Rechecks the same flag that sets the button's visibility, so with the flag off a
            // click does nothing.
            if (draw.showDoNotSell) {
                draw.storyAppCall.openDoNotSellOrShare()
            }
        }

        private fun onIpPolicyClicked(draw: HelpTermsAndPoliciesDelegate, view: View) {
            draw.track("Viewed IP Policy")
            draw.openContract(draw.resources.getString(R.string.help_and_support_ip_policy), LegalContractType.IpPolicy)
        }

        private fun onAccessibilityClicked(draw: HelpTermsAndPoliciesDelegate, view: View) {
            draw.track("Viewed Accessibility Terms")
            draw.openContract(draw.resources.getString(R.string.help_and_support_accessibility), LegalContractType.Accessibility)
        }
    }
    private val contactSupportButton by viewBinder().bindView<View>(R.id.help_and_support_contact_support, View::class)
    private val termsServiceButton by viewBinder().bindView<View>(R.id.help_and_support_terms_of_service, View::class)
    private val privacyPolicyButton by viewBinder().bindView<View>(R.id.help_and_support_privacy_policy, View::class)
    private val membershipTermsButton by viewBinder().bindView<View>(R.id.help_and_support_membership_terms, View::class)
    private val ipPolicyButton by viewBinder().bindView<View>(R.id.help_and_support_ip_policy, View::class)
    private val accessibilityButton by viewBinder().bindView<View>(R.id.help_and_support_accessibility, View::class)
    private val doNotSellShareButton by viewBinder().bindView<View>(R.id.help_and_support_do_not_sell_or_share, View::class)
    /**
     * These flags are read once when the delegate is built, so later config changes are not seen
     * until it is recreated.
     */
    private val useAlternateLayout = parameterObject.isAlternateLayoutEnabled()
    private val showDoNotSell = parameterObject.isDoNotSellEnabled()
    private val showTermsOfService = parameterObject.isTermsOfServiceEnabled()

    override fun onBind(holder: BindingContext) {
        contactSupportButton.hide()
        contactSupportButton.setOnClickListener { onContactSupportClicked(this, it) }
        termsServiceButton.setVisible(showTermsOfService)
        // The listener is attached only when terms of service is enabled; otherwise the button has
        // no click handler.
        if (showTermsOfService) {
            termsServiceButton.setOnClickListener { onTermsClicked(this, it) }
        }
        privacyPolicyButton.setOnClickListener { onPrivacyPolicyClicked(this, it) }
        membershipTermsButton.show()
        membershipTermsButton.setOnClickListener { onMembershipTermsClicked(this, it) }
        doNotSellShareButton.setVisible(showDoNotSell)
        doNotSellShareButton.show()
        doNotSellShareButton.setOnClickListener { onDoNotSellClicked(this, it) }
        setupAccessibilityLayout()
    }

    private fun setupAccessibilityLayout() {
        // Anchor the membership terms button to whichever policy button follows it in this layout
        membershipTermsButton.constrain(endToEndId = if (useAlternateLayout) ipPolicyButton.id else accessibilityButton.id)
        // Follows the same flag as the anchor above, so the membership button is never anchored to
        // a hidden IP policy button.
        ipPolicyButton.setVisible(useAlternateLayout)
        ipPolicyButton.setOnClickListener { onIpPolicyClicked(this, it) }
        accessibilityButton.showOnly()
        accessibilityButton.setOnClickListener { HelpTermsAndPoliciesDelegate.onAccessibilityClicked(this, it) }
    }

    /**
     * The message is used verbatim as the event name, so changing a string changes the reported
     * event.
     */
    private fun track(message: String) {
        eventTracker.trackEvent(NamedAnalyticsEvent(message))
    }

    /**
     * The URL is looked up by the contract type's key, and every contract opens with
     * ProfileSettings as its navigation source.
     */
    private fun openContract(title : String, type : LegalContractType) {
        storyAppCall.openLegalContract(title, tracker.getUrl(type.key), NavigationSource.ProfileSettings)
    }
}
