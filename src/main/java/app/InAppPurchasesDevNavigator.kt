/*
 * Opens and closes the in-app purchases dev fragment in the injected container. Both calls key on
 * the same tag, so hideDevFragment undoes showDevFragment.
 */
package app

import com.calmevan.membership.inapppurchases.dev.MembershipInAppPurchasesDevFragment

class InAppPurchasesDevNavigator @InjectConstructor constructor(private val container: FragmentContainer) {

    fun showDevFragment() {
        // The fragment's tag is passed as both the tag and the container tag, and hideDevFragment
        // removes by that same tag.
        container.showFragment(
            fragment = MembershipInAppPurchasesDevFragment(),
            tag = MembershipInAppPurchasesDevFragment.tag,
            containerTag = MembershipInAppPurchasesDevFragment.tag,
            enterAnim = R.anim.fragment_open_enter,
            exitAnim = R.anim.fragment_close_exit
        )
    }

    fun hideDevFragment() {
        container.removeFragment(MembershipInAppPurchasesDevFragment.tag)
    }
}
