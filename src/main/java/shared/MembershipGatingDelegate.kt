package shared

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.calmevan.membership.gating.MembershipGatingFragment
import com.calmevan.membership.gating.MembershipGatingFragmentViewModel
import com.calmevan.membership.gating.MembershipGatingFragmentViewModel.Screen
import com.calmevan.membership.gating.exclusive.ContainsLimitedOrExclusiveClassSheetFragment
import com.calmevan.membership.gating.membershiperror.MembershipErrorFragment
import com.calmevan.membership.gating.tierselection.TierSelectionFragment
import com.calmevan.membership.gating.tierselection.TierSelectionFragmentViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.InstanceSource

/**
 * View logic of the gating screen (MembershipGatingFragment, fragment_membership_gating): shows what
 * its view model asks for, the limited-or-exclusive classes sheet over the screen, the tier selection
 * or the membership error in its fragment container, and hands the answers of those (which reach the
 * screen as their host) to the view model. The view model's answer goes to the screen's opener as a
 * fragment result, and the screen closes.
 */
class MembershipGatingDelegate @Inject constructor(
    private val viewModelSource: InstanceSource<MembershipGatingFragmentViewModel>,
) {
    private val viewModel: MembershipGatingFragmentViewModel by lazy { viewModelSource.get() }

    fun bindView(view: View, fragment: MembershipGatingFragment) {
        val children = fragment.childFragmentManager
        // The tier selection's back pops it off the screen's back stack: it is left unbought.
        children.addOnBackStackChangedListener {
            if (children.backStackEntryCount == 0 && viewModel.screen.value is Screen.TierSelection) {
                viewModel.onTierSelectionClosed()
            }
        }
        viewModel.screen.onEach { show(it, children) }.launchIn(fragment.viewLifecycleOwner.lifecycleScope)
        viewModel.answers.onEach { answer ->
            fragment.parentFragmentManager.setFragmentResult(answer.requestKey, bundleOf(answer.bundleKey to answer.value))
            fragment.dismiss()
        }.launchIn(fragment.viewLifecycleOwner.lifecycleScope)
        viewModel.start()
    }

    private fun show(screen: Screen, children: FragmentManager) {
        when (screen) {
            Screen.Loading -> Unit
            is Screen.ContainsLimitedOrExclusiveClass ->
                if (children.findFragmentByTag(ContainsLimitedOrExclusiveClassSheetFragment.tag) == null) {
                    ContainsLimitedOrExclusiveClassSheetFragment.newInstance(screen.classType, screen.source)
                        .show(children, ContainsLimitedOrExclusiveClassSheetFragment.tag)
                }
            is Screen.TierSelection ->
                if (children.findFragmentByTag(TierSelectionFragment.TAG) == null) {
                    children.beginTransaction()
                        .replace(MembershipGatingFragment.fragmentContainer,
                            TierSelectionFragment.newInstance(TierSelectionFragmentViewModel.Parameter(screen.tiers)), TierSelectionFragment.TAG)
                        .addToBackStack(TierSelectionFragment.TAG)
                        .commit()
                }
            Screen.Error ->
                if (children.findFragmentByTag(MembershipErrorFragment.TAG) == null) {
                    children.beginTransaction()
                        .replace(MembershipGatingFragment.fragmentContainer, MembershipErrorFragment.newInstance(), MembershipErrorFragment.TAG)
                        .commit()
                }
        }
    }

    /** The limited-or-exclusive classes sheet's answers (the screen is its Listener). */
    fun onContainsLimitedOrExclusiveSelected() = viewModel.onContainsLimitedOrExclusiveSelected()

    fun onContainsLimitedOrExclusiveDismissed() = viewModel.onContainsLimitedOrExclusiveDismissed()

    /** The membership error's refresh (the screen is its Callback): the tiers are asked for again. */
    fun onRetry() = viewModel.loadTiers()
}
