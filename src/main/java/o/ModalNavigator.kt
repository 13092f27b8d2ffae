/*
 * Opens membership sheets on a parent fragment and finds, resets or dismisses modal fragments by
 * tag. Each show method builds its sheet from the given parameter and shows it on the parent
 * fragment, using the sheet's own tag and the parent's request key. The lookups use two different
 * managers: reset searches the activity's support manager for the parent's modal tag, while
 * dismissal searches the injected manager for a tag the caller supplies.
 */
package o

import androidx.fragment.app.FragmentActivity

import com.calmevan.membership.dedicatedupgrade.modalparent.MembershipModalParentFragment
import com.calmevan.membership.gating.limitedpromo.LimitedPromoSheetFragment
import com.calmevan.membership.gating.limitedpromo.LimitedPromoSheetFragmentViewModel
import com.calmevan.membership.gating.tiercomparison.TierComparisonSheetFragment
import com.calmevan.membership.gating.tiercomparison.TierComparisonSheetFragmentViewModel
import com.calmevan.ui.common.modal.ModalFragment

class ModalNavigator @InjectConstructor constructor(
    private val membershipModalParentFragment: MembershipModalParentFragment,
    private val fragmentManager: AppFragmentManager,
    private val activity: FragmentActivity
) {
    private val supportFragmentManager: AppFragmentManager = activity.supportFragmentManager

    private fun findModal(): ModalFragment? {
        // A fragment under this tag that is not a ModalFragment counts as no modal.
        val fragmentById = supportFragmentManager.findFragmentByTag(MembershipModalParentFragment.modalTag())
        if (fragmentById is ModalFragment) {
            return fragmentById
        }
        return null
    }

    fun resetModal(): Unit? {
        // Returns null and does nothing when no modal is found.
        return findModal()?.reset()
    }

    fun showLimitedPromo(onboardingStepParameter: LimitedPromoSheetFragmentViewModel.Parameter) {
        LimitedPromoSheetFragment.newInstance(onboardingStepParameter)
            .show(membershipModalParentFragment, LimitedPromoSheetFragment.sheetTag(), MembershipModalParentFragment.requestKey())
    }

    fun showTierComparison(onboardingStepParameter: TierComparisonSheetFragmentViewModel.Parameter) {
        TierComparisonSheetFragment.newInstance(onboardingStepParameter)
            .show(membershipModalParentFragment, TierComparisonSheetFragment.sheetTag(), MembershipModalParentFragment.requestKey())
    }

    fun dismissModal(modalTag: String) {
        findModalByTag(modalTag)?.dismiss()
    }

    private fun findModalByTag(tag: String): ModalFragment? =
        fragmentManager.findFragmentByTag(tag) as? ModalFragment
}
