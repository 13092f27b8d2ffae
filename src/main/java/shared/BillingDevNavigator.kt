/*
 * Pushes the billing and paywall developer fragments through FragmentNavigator with open and close
 * animations, pops the billing screen by its tag, and shows the fake app store through the
 * injected fragment manager.
 */
package shared

import app.FragmentNavigator
import com.calmevan.billing.ui.dev.BillingDevFragment
import shared.FragmentR as R
import com.calmevan.billing.ui.dev.fakeappstore.FakeAppStoreFragment
import com.calmevan.billing.ui.dev.paywalls.PaywallsDevFragment
import javax.inject.Inject as Injected

/**
 * Opens and closes the billing developer screens.
 */
class BillingDevNavigator @Injected constructor(
    private val navigator: FragmentNavigator,
    private val fragmentManager: AppFragmentManager,
) {
    fun openBillingDev() {
        // The same tag is given as backstackTag, so closeBillingDev can pop back to this entry by
        // name.
        navigator.addFragment(
            fragment = BillingDevFragment(),
            tag = BillingDevFragment.tag(),
            backstackTag = BillingDevFragment.tag(),
            enterAnim = R.anim.fragment_open_enter,
            popExitAnim = R.anim.fragment_close_exit,
        )
    }

    fun closeBillingDev() {
        // This is the name openBillingDev passed as backstackTag, so it targets that entry.
        navigator.popBackStack(BillingDevFragment.tag())
    }

    fun openPaywallsDev() {
        navigator.addFragment(
            fragment = PaywallsDevFragment(),
            tag = PaywallsDevFragment.TAG,
            backstackTag = PaywallsDevFragment.TAG,
            enterAnim = R.anim.fragment_open_enter,
            popExitAnim = R.anim.fragment_close_exit,
        )
    }

    fun showFakeAppStore() {
        // Unlike the other screens, this skips the navigator, so no back-stack name or animations
        // are set.
        FakeAppStoreFragment().show(fragmentManager, FakeAppStoreFragment.tag)
    }
}
