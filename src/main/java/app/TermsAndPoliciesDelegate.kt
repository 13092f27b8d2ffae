/*
 * Wires up the rows of a help and support screen: each legal row tracks an analytics event, then
 * asks the navigator to open a document for its contract type. The contact row shows a dialog
 * instead. Three config flags are read once at construction. They decide whether the terms,
 * do-not-sell and IP policy rows are visible. The IP policy flag also picks which row the
 * membership terms row is constrained to. Views resolve through delegatedViewFinder, so row setup
 * starts only from onViewsBound.
 */
package app

import app.ResourceProvider as StringProvider
import android.view.View
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dto.LegalContractType
import o.BaseViewDelegate
import o.BoundViews

class TermsAndPoliciesDelegate @InjectConstructor constructor(configBundle: HelpSupportConfig, private val sourceMapper: LegalContractSourceMapper, private val strings: StringProvider, private val bodyStrings: TextProvider, private val dialog: DialogPresenter, private val navigator: SupportNavigator, private val analytics: AnalyticsTracker) : BaseViewDelegate() {
    /**
     * Resolved by id through delegatedViewFinder, so these rows can be touched only once views are
     * bound, from onViewsBound onward.
     */
    private val contactSupportButton: View by delegatedViewFinder.findView(R.id.help_and_support_contact_support, View::class)

    private val termsServiceButton: View by delegatedViewFinder.findView(R.id.help_and_support_terms_of_service, View::class)

    private val privacyPolicyButton: View by delegatedViewFinder.findView(R.id.help_and_support_privacy_policy, View::class)

    private val membershipTermsButton: View by delegatedViewFinder.findView(R.id.help_and_support_membership_terms, View::class)

    private val ipPolicyButton: View by delegatedViewFinder.findView(R.id.help_and_support_ip_policy, View::class)

    private val accessibilityButton: View by delegatedViewFinder.findView(R.id.help_and_support_accessibility, View::class)

    private val doNotSellShareButton: View by delegatedViewFinder.findView(R.id.help_and_support_do_not_sell_or_share, View::class)

    /**
     * Read once at construction, so a later config change has no effect on this delegate. It
     * drives both the IP policy row's visibility and the membership row's bottom anchor.
     */
    private val useIpPolicyLayout  = configBundle.isIpPolicyEnabled()

    private val showOptionalLink = configBundle.isDoNotSellOrShareEnabled()

    private val showTermsService = configBundle.isTermsOfServiceEnabled()

    override fun onViewsBound(views: BoundViews) {
        contactSupportButton.prepareRow()
        contactSupportButton.setOnClickListener { onContactSupportClicked(it)  }
        termsServiceButton.apply {
            setVisible(showTermsService)
            // A hidden terms row gets no click handler at all.
            if (showTermsService) {
                setOnClickListener { onTermsServiceClicked(it) }
            }
        }
        privacyPolicyButton.setOnClickListener { onPrivacyPolicyClicked(it) }
        membershipTermsButton.clearFocusFlags()
        membershipTermsButton.setOnClickListener { onMembershipTermsClicked(it) }
        doNotSellShareButton.apply {
            setVisible(showOptionalLink)
            clearFocusFlags()
            // Unlike the terms row, the listener is attached even when the row is hidden;
            // onOptionalLinkClicked checks the flag again before navigating.
            setOnClickListener { onOptionalLinkClicked(it) }
        }
        bindClickListeners()
    }
    private fun bindClickListeners() {
        // The membership terms row is anchored to whichever link follows it.
        val membershipBottomAnchor = (if (useIpPolicyLayout) ipPolicyButton.id else accessibilityButton.id)
        membershipTermsButton.updateConstraints(bottomToTop = membershipBottomAnchor)
        ipPolicyButton.apply {
            setVisible(useIpPolicyLayout)
            setOnClickListener {
                onIpPolicyClicked(it)
            }
        }
        accessibilityButton.apply {
            // Shown unconditionally, which keeps it a valid anchor when the IP policy row is
            // hidden.
            showView()
            setOnClickListener {
                onAccessibilityClicked(it)
            }
        }
    }


    private fun onContactSupportClicked(view: View) {
        trackEvent("Tapped Support")
        // The title and button label come from strings, but the body comes from
        // bodyStrings.getText.
        dialog.showDialog(
            displayTitle = strings.getString(R.string.help_and_support_contact_title),
            displayMessage = bodyStrings.getText(R.string.help_and_support_contact_body),
            confirmButtonLabel = strings.getString(R.string.help_and_support_contact_button_text),
        )
    }

    private fun onTermsServiceClicked(view: View) {
        // Each legal handler tracks its event before navigating, so the event is logged even if
        // opening the document fails.
        trackEvent("Viewed Terms and Conditions")
        trackLegalView(strings.getString(R.string.help_and_support_terms_of_service), LegalContractType.TermsOfService)
    }

    private fun onPrivacyPolicyClicked(view: View) {
        trackEvent("Viewed Privacy Policy")
        trackLegalView(strings.getString(R.string.help_and_support_privacy_policy), LegalContractType.PrivacyPolicy)
    }

    private fun onMembershipTermsClicked(view: View) {
        trackEvent("Viewed Membership Terms")
        trackLegalView(strings.getString(R.string.help_and_support_membership_terms), LegalContractType.SubscriptionTerms)
    }

    private fun onOptionalLinkClicked(view: View) {
        // This guard only matters when a click reaches a hidden row.
        if (showOptionalLink) {
            navigator.openDoNotSellOrShare()
        }
    }

    private fun trackEvent(eventName: String) {
        analytics.trackEvent(AnalyticsEvent(eventName))
    }

    private fun trackLegalView(title: String, contractType: LegalContractType) {
        // Looks up the source by the contract's key through sourceMapper. Every legal row passes
        // NavigationSource.ProfileSettings, whichever row was tapped.
        navigator.openLegalDocument(title, sourceMapper.sourceFor(contractType.key), NavigationSource.ProfileSettings)
    }

    private fun onIpPolicyClicked(view: View) {
        trackEvent("Viewed IP Policy")
        trackLegalView(strings.getString(R.string.help_and_support_ip_policy), LegalContractType.IpPolicy)
    }

    private fun onAccessibilityClicked(view: View) {
        trackEvent("Viewed Accessibility Terms")
        trackLegalView(strings.getString(R.string.help_and_support_accessibility), LegalContractType.Accessibility)
    }
}
