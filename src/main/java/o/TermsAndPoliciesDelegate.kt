/*
 * Sets up a terms and policies screen: a toolbar and six policy cells, each of which sends its
 * click to one shared navigator. Which cells show is decided two ways: the terms of service cell
 * by the device country, read once when the delegate is built, and the IP policy and do-not-sell
 * cells by asking the navigator each time the view is created. onViewCreated attaches every
 * listener and sets visibility before it calls navigator.onScreenShown.
 */
package o

import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.raltabex.common.international.Locales
import java.util.Locale

class TermsAndPoliciesDelegate @InjectConstructor constructor(
    navigatorProvider: InstanceProvider<TermsAndPoliciesNavigator>,
    countryProvider: LocaleProvider
) : BaseDelegate() {

    /**
     * Fetched once at construction, so every click handler and the back method talk to the same
     * navigator instance.
     */
    private val navigator = navigatorProvider.get()
    // The terms of service cell is not offered in these countries
    private val tosVisible = countryProvider.getLocale().let { it.country != Locale.GERMANY.country && it.country != Locales.getTosExemptLocale().country }
    private val toolbar by viewBinder().bind(R.id.toolbar, Toolbar::class)
    private val tosButton by viewBinder().bind(R.id.policies_tos_cell, TextView::class)
    private val membershipTermsButton by viewBinder().bind(R.id.policies_membership_terms_cell, TextView::class)
    private val privacyPolicyButton by viewBinder().bind(R.id.policies_privacy_policy_cell, TextView::class)
    private val ipPolicyButton by viewBinder().bind(R.id.policies_ip_policy, TextView::class)
    private val accessibilityButton by viewBinder().bind(R.id.policies_accessibility_cell, TextView::class)
    private val doNotSellOrShareButton by viewBinder().bind(R.id.policies_do_not_sell_or_share_cell, TextView::class)

    override fun onViewCreated(view: DelegateView, savedState: DelegateState) {
        toolbar.setNavigationOnClickListener { navigator.onBackClicked() }
        // A hidden terms cell gets no click listener at all.
        if (tosVisible) tosButton.setOnClickListener { navigator.onTosClicked() }
        ViewVisibility.setVisible(tosButton, tosVisible)
        membershipTermsButton.setOnClickListener { navigator.onMembershipTermsClicked() }
        privacyPolicyButton.setOnClickListener { navigator.onPrivacyPolicyClicked() }
        accessibilityButton.setOnClickListener { navigator.onAccessibilityClicked() }
        ipPolicyButton.setOnClickListener { navigator.onIpPolicyClicked() }
        // The IP policy listener is attached first whatever the visibility, so showing the cell
        // later needs no extra wiring.
        ViewVisibility.setVisible(ipPolicyButton, navigator.isIpPolicyVisible())
        ViewVisibility.setVisible(doNotSellOrShareButton, navigator.isDoNotSellVisible())
        doNotSellOrShareButton.setOnClickListener { navigator.onDoNotSellClicked() }
        // Runs last, after all listeners and visibility are set.
        navigator.onScreenShown()
    }

    /**
     * Lets outside callers trigger the same navigator back action as the toolbar icon.
     */
    fun onBackClicked() {
        navigator.onBackClicked()
    }
}
