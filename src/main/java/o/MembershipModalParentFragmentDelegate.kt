package o

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.calmevan.membership.dedicatedupgrade.modalparent.MembershipModalParentFragmentViewModel
import com.calmevan.membership.dedicatedupgrade.modalparent.MembershipModalParentFragmentViewModel.Parameter
import com.calmevan.membership.gating.limitedpromo.LimitedPromoSheetFragment
import com.calmevan.membership.gating.tiercomparison.TierComparisonSheetFragment
import com.calmevan.ui.common.modal.ModalFragment
import common.BoundViewModelProvider
import javax.inject.Inject

/**
 * The view logic of the membership modal parent: once its view is bound, it shows the sheet that
 * its parameter names over it (as its child, so the sheet hears its host through the parent), and
 * closes the parent once that sheet is gone, whichever way the sheet was closed.
 */
class MembershipModalParentFragmentDelegate @Inject constructor(
    private val viewModel: BoundViewModelProvider<MembershipModalParentFragmentViewModel>,
) {
    fun bindView(view: View, fragment: ModalFragment) {
        val children = fragment.childFragmentManager
        if (children.findFragmentByTag(SHEET_TAG) == null) {
            val sheet = when (val parameter = viewModel.get().parameter()) {
                is Parameter.TierComparison -> TierComparisonSheetFragment.newInstance(parameter.sheet)
                is Parameter.LimitedPromo -> LimitedPromoSheetFragment.create(parameter.sheet)
            }
            sheet.show(children, SHEET_TAG)
        }
        children.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
                if (f.tag == SHEET_TAG && !fragment.requireActivity().isChangingConfigurations) fragment.dismiss()
            }
        }, false)
    }

    private companion object {
        const val SHEET_TAG = "membership_modal_parent_sheet"
    }
}
