/*
 * Opens, hides and dismisses membership fragments for one activity. The tier-selection paywall is
 * added through the injected router into the upgrade fragment's container. The modal parent is
 * shown directly on the activity's support fragment manager. Hiding and dismissing look fragments
 * up by tag and do nothing when none matches.
 */
package o

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.calmevan.membership.dedicatedupgrade.MembershipDedicatedUpgradeFragment
import com.calmevan.membership.dedicatedupgrade.modalparent.MembershipModalParentFragment
import com.calmevan.membership.dedicatedupgrade.modalparent.MembershipModalParentFragmentViewModel
import com.calmevan.membership.gating.simplifiedpaywall.SimplifiedTierSelectionPaywallFragment
import com.calmevan.membership.gating.simplifiedpaywall.SimplifiedTierSelectionPaywallParameter
import com.calmevan.ui.common.modal.ModalFragment

class ModalFragmentController @Injectable constructor(
    private val fragmentRouter: FragmentRouter,
    private val activity: FragmentActivity
) {
    /**
     * Each call adds a new paywall instance under the same tag, which hideFragment can later find.
     */
    fun showSimplifiedTierSelection(simplifiedTierSelectionPaywallParameter: SimplifiedTierSelectionPaywallParameter) {
        fragmentRouter
            .beginTransaction()
            .add(
                MembershipDedicatedUpgradeFragment.containerViewId(),
                SimplifiedTierSelectionPaywallFragment.newInstance(simplifiedTierSelectionPaywallParameter) as Fragment,
                SimplifiedTierSelectionPaywallFragment.fragmentTag()
            )
            .execute()
    }

    fun showModalParent(parameter: MembershipModalParentFragmentViewModel.Parameter) {
        MembershipModalParentFragment.newInstance(parameter).show(
            activity.supportFragmentManager,
            MembershipModalParentFragment.fragmentTag()
        )
    }

    fun hideFragment(tag: String, immediate: Boolean = false) {
        val fragment = fragmentRouter.findFragmentByTag(tag)
        if (fragment != null) {
            fragmentRouter
                .beginTransaction()
                .hide(fragment)
                .apply {
                    // The immediate flag only picks between commitNow and commit, and the hide is
                    // issued only when a fragment with this tag exists.
                    if (immediate) this.commitNow() else commit()
                }
        }
    }

    fun dismissFragment(tag: String, immediate: Boolean = false) {
        val modalFragment = findModalFragment(tag)
        if (modalFragment != null) {
            if (immediate) {
                modalFragment.dismissNow()
            } else {
                modalFragment.dismiss()
            }
        }
    }

    private fun findModalFragment(tag: String): ModalFragment? {
        // The safe cast yields null for a missing tag and for a fragment that is not a
        // ModalFragment, so dismissFragment then does nothing.
        return fragmentRouter.findFragmentByTag(tag) as? ModalFragment
    }
}
