/*
 * Opens and closes the membership in-app purchases dev fragment through the navigator. The
 * fragment's tag is the only link between the two calls.
 */
package app

import com.calmevan.membership.inapppurchases.dev.MembershipInAppPurchasesDevFragment

/**
 * Display MembershipInAppPurchasesDevFragment.
 */
class MembershipDevScreen @Injectable constructor(
    private val navigator: FragmentNavigator
) {

    /** Show MembershipInAppPurchasesDevFragment. */
    fun show() {
        // The tag is passed twice, and dismiss removes by that same tag, so the two must stay
        // equal for dismiss to find the fragment.
        navigator.show(
            MembershipInAppPurchasesDevFragment(),
            MembershipInAppPurchasesDevFragment.tag(),
            MembershipInAppPurchasesDevFragment.tag(),
            enterAnim = R.anim.fragment_open_enter,
            popExitAnim = R.anim.fragment_close_exit
        )
    }

    /** Dismiss MembershipInAppPurchasesDevFragment. */
    fun dismiss() {
        navigator.remove(MembershipInAppPurchasesDevFragment.tag())
    }
}
