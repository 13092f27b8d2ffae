/*
 * Binds the terms-and-policies screen, wiring the toolbar's navigation icon and each policy cell
 * to one delegate that is fetched from the injected provider when the binder is constructed. The
 * region flag is also computed once, at construction, from the provider's locale. A locale change
 * after that point does not alter which cells are shown. In onViewsBound, listeners and visibility
 * are set first, and delegate.onBound() is called last.
 */
package app

import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.raltabex.common.international.Locales
import java.util.Locale
import o.checkOffset
import javax.inject.Inject
import o.setVisible

class TermsAndPoliciesBinder @Inject constructor(delegateProvider: checkOffset<TermsAndPoliciesFragmentDelegate>, localeProvider: LocaleProvider) : ViewHolderBinder() {
    /**
     * Taken once, so every listener and the back press share this single instance.
     */
    private val delegate: TermsAndPoliciesFragmentDelegate =
            delegateProvider.get()
    // The terms of service entry is only active when the device country is neither Germany nor the restricted locale's country.
    private val isOutsideRegion: Boolean = run {
        val country: String = localeProvider.getLocale().country
        // Country codes are compared as exact strings, so a country of "DE" makes the flag false
        // and hides the terms cell.
        val isGermanyOrLocal: Boolean = country == Locale.GERMANY.country || country == Locales.getRestrictedLocale().country
        !isGermanyOrLocal
    }
    private val toolbar: Toolbar
            by viewFinder().bindView(R.id.toolbar, Toolbar::class)
    private val tosButton: TextView
            by viewFinder().bindView(R.id.policies_tos_cell, TextView::class)
    private val membershipTermsButton: TextView
            by viewFinder().bindView(R.id.policies_membership_terms_cell, TextView::class)
    private val privacyPolicyButton: TextView
            by viewFinder().bindView(R.id.policies_privacy_policy_cell, TextView::class)
    private val ipPolicyButton: TextView
            by viewFinder().bindView(R.id.policies_ip_policy, TextView::class)
    private val accessibilityButton: TextView
            by viewFinder().bindView(R.id.policies_accessibility_cell, TextView::class)
    private val doNotSellOrShareButton: TextView
            by viewFinder().bindView(R.id.policies_do_not_sell_or_share_cell, TextView::class)
    /**
     * Does the same as the toolbar's navigation icon, so both back routes behave alike.
     */
    fun onBackPressed() {
        this.delegate.navigateBack()
    }
    override fun onViewsBound(viewModel: ScheduledClassDetailsDelegate, initState: FrameHeader) {
        toolbar.setNavigationOnClickListener { this.delegate.navigateBack() }
        // Copied into a local so the click lambdas capture the delegate instance itself.
        val delegate: TermsAndPoliciesFragmentDelegate = this.delegate
        val tosButton: TextView = this.tosButton
        if (isOutsideRegion) {
            // The delegate's handler for this button is reached through its dispatch method.
            tosButton.setOnClickListener { TermsAndPoliciesFragmentDelegate.dispatch(arrayOf<Any>(delegate), 1741519235, -1741519234, System.identityHashCode(delegate)) }
        }
        // When the flag is false, no listener was attached above and the cell is hidden, so it
        // cannot be tapped.
        tosButton.setVisible(isOutsideRegion)
        membershipTermsButton.setOnClickListener { delegate.openMembershipTerms() }
        // The delegate's handler for this button is reached through its dispatch method.
        privacyPolicyButton.setOnClickListener { TermsAndPoliciesFragmentDelegate.dispatch(arrayOf<Any>(delegate), 1366860600, -1366860600, System.identityHashCode(delegate)) }
        accessibilityButton.setOnClickListener { delegate.openAccessibility() }
        ipPolicyButton.setOnClickListener { delegate.openIpPolicy() }
        // The delegate decides visibility at bind time; the listener is attached either way.
        ipPolicyButton.setVisible(delegate.showIpPolicy())
        doNotSellOrShareButton.setVisible(delegate.showDoNotSellOrShare())
        doNotSellOrShareButton.setOnClickListener { delegate.openDoNotSellOrShare() }
        // Runs only after every listener and visibility state has been set.
        delegate.onBound()
    }
}
