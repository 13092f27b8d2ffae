/*
 * Drives the membership onboarding screens by placing fragments into the host's containers. Full
 * screens go into the main container through transactions on the injected fragment manager
 * wrapper. Sheets show themselves with the host and a container chosen from the sheet mode. Each
 * fragment is shown under its own tag, and the find, remove and dismiss helpers look fragments up
 * again by those tags, so a screen can be found or removed only after its show method has
 * committed it. Of these methods, only tier selection and the animated paywall add back stack
 * entries, which dismissAll can pop.
 */
package o

import androidx.fragment.app.Fragment
import com.calmevan.membership.gating.limitedpromo.LimitedPromoSheetFragment
import com.calmevan.membership.gating.limitedpromo.LimitedPromoSheetFragmentViewModel
import com.calmevan.membership.gating.membershiperror.MembershipErrorFragment
import com.calmevan.membership.gating.recommendedtier.RecommendedTierFragment
import com.calmevan.membership.gating.recommendedtier.RecommendedTiersFragmentParameter
import com.calmevan.membership.gating.simplifiedpaywall.SimplifiedTierSelectionPaywallFragment
import com.calmevan.membership.gating.simplifiedpaywall.SimplifiedTierSelectionPaywallParameter
import com.calmevan.membership.gating.terms.TermSelectionSheetFragment
import com.calmevan.membership.gating.terms.TermSelectionSheetFragmentViewModel
import com.calmevan.membership.gating.tiercomparison.TierComparisonSheetFragment
import com.calmevan.membership.gating.tiercomparison.TierComparisonSheetFragmentViewModel
import com.calmevan.membership.gating.tierselection.TierSelectionFragment
import com.calmevan.membership.gating.tierselection.TierSelectionFragmentViewModel
import com.calmevan.membership.onboarding.MembershipOnboardingFragment
import com.calmevan.membership.onboarding.sellsubscription.SellSubscriptionFragment
import com.calmevan.membership.onboarding.sellsubscription.SellSubscriptionFragmentParameter
import com.calmevan.ui.common.modal.ModalFragment
import javax.inject.Inject

class MembershipFlowNavigator @Inject constructor(
    private val host: MembershipOnboardingFragment,
    private val fragmentManager: FragmentManagerWrapper,
    sheetMode: SheetMode
) {
    /**
     * Target for every full-screen fragment; the sheet mode does not change it.
     */
    private val containerId: Int = MembershipOnboardingFragment.mainContainerId()

    // Sheets go to the overlay container for these modes, otherwise to the main container.
    private val sheetContainerId: Int = when (sheetMode) {
        SheetMode.Overlay -> MembershipOnboardingFragment.overlayContainerId()
        SheetMode.Modal -> MembershipOnboardingFragment.overlayContainerId()
        else -> MembershipOnboardingFragment.mainContainerId()
    }

    fun showSellSubscription(parameter: SellSubscriptionFragmentParameter) {
        // Adds over the current content rather than replacing it, and records no back stack entry,
        // so a back stack pop does not take it away.
        fragmentManager.beginTransaction()
            .add(
                containerId,
                SellSubscriptionFragment.newInstance(parameter),
                SellSubscriptionFragment.fragmentTag()
            )
            .commit()
    }

    fun showTierSelection(parameter: TierSelectionFragmentViewModel.Parameter) {
        // Replace clears the main container before adding tier selection; because the transaction
        // is on the back stack, popping it (for example through dismissAll) brings back the
        // fragments it replaced.
        fragmentManager.beginTransaction()
            .replace(
                containerId,
                TierSelectionFragment.newInstance(parameter),
                TierSelectionFragment.fragmentTag()
            )
            .addToBackStack(TierSelectionFragment.fragmentTag())
            .commit()
    }

    /**
     * Same add-without-back-stack pattern as the sell subscription screen.
     */
    fun showRecommendedTier(parameter: RecommendedTiersFragmentParameter) {
        fragmentManager.beginTransaction()
            .add(
                containerId,
                RecommendedTierFragment.newInstance(parameter),
                RecommendedTierFragment.fragmentTag()
            )
            .commit()
    }

    fun showSimplifiedPaywall(parameter: SimplifiedTierSelectionPaywallParameter, showAnimation: Boolean) {
        // The transaction is built inside apply so the animation and back stack steps can be
        // conditional; apply returns the transaction, which is then committed.
        fragmentManager.beginTransaction().apply {
            if (showAnimation) {
                // Arguments are enter, exit, pop enter and pop exit: the paywall slides in from
                // the right while the screen under it stays, and on a pop the paywall slides out
                // to the right while the revealed screen stays.
                setCustomAnimations(
                    R.anim.slide_in_from_right,
                    R.anim.stay,
                    R.anim.stay,
                    R.anim.slide_out_to_right
                )
            }
            add(
                containerId,
                SimplifiedTierSelectionPaywallFragment.newInstance(parameter),
                SimplifiedTierSelectionPaywallFragment.fragmentTag()
            )
            // Only the animated path gets a back stack entry, so only then can a pop remove the
            // paywall and play the pop animations; without animation it stays until removed some
            // other way.
            if (showAnimation) {
                addToBackStack(SimplifiedTierSelectionPaywallFragment.fragmentTag())
            }
        }.commit()
    }

    fun showTermSelection(parameter: TermSelectionSheetFragmentViewModel.Parameter) {
        // Sheets bypass the wrapper's transactions: the fragment shows itself with the host, its
        // tag and the container chosen from the sheet mode.
        TermSelectionSheetFragment.newInstance(parameter)
            .show(
                host,
                TermSelectionSheetFragment.fragmentTag(),
                sheetContainerId
            )
    }

    fun showTierComparison(parameter: TierComparisonSheetFragmentViewModel.Parameter) {
        TierComparisonSheetFragment.newInstance(parameter)
            .show(
                host,
                TierComparisonSheetFragment.fragmentTag(),
                sheetContainerId
            )
    }

    /**
     * Passes the overlay container directly, so this sheet goes to the overlay even when the sheet
     * mode would pick the main container.
     */
    fun showLimitedPromo(parameter: LimitedPromoSheetFragmentViewModel.Parameter) {
        LimitedPromoSheetFragment.newInstance(parameter)
            .show(
                host,
                LimitedPromoSheetFragment.fragmentTag(),
                MembershipOnboardingFragment.overlayContainerId()
            )
    }

    fun showMembershipError() {
        // Added under its tag so removeMembershipError can find and remove it later.
        fragmentManager.beginTransaction()
            .add(
                containerId,
                MembershipErrorFragment.newInstance(),
                MembershipErrorFragment.fragmentTag()
            )
            .commit()
    }

    fun removeMembershipError() {
        // Does nothing when no fragment is found under the error tag.
        removeFragmentByTag(MembershipErrorFragment.fragmentTag())
    }

    fun removeAllSheets() {
        // Term selection is dismissed as a modal, while tier selection, which showTierSelection
        // adds through a transaction, is removed as a plain fragment.
        dismissModal(TermSelectionSheetFragment.fragmentTag())
        removeFragmentByTag(TierSelectionFragment.fragmentTag())
    }

    fun dismissAll() {
        // Delegates to checkBackStack, so with an empty back stack nothing happens.
        checkBackStack()
    }

    fun findFragment(tag: String): Fragment? {
        // Returns null when no fragment carries the tag.
        return findFragmentFromOs(tag)
    }

    // Pops the back stack only when it has entries.
    private fun checkBackStack() {
        if (fragmentManager.backStackEntryCount() < 1) {
            return
        }
        fragmentManager.popBackStack()
    }

    private fun findModal(tag: String): ModalFragment? {
        return findModalFromOs(tag)
    }

    fun dismissModal(tag: String) {
        // The lookup returns null both for a missing tag and for a fragment that is not a
        // ModalFragment, so either case does nothing.
        val modal = findModal(tag)
        if (modal != null) {
            modal.dismiss()
        }
    }

    private fun removeFragmentByTag(tag: String) {
        val fragment = findFragmentFromOs(tag)
        if (fragment != null) {
            fragmentManager.beginTransaction()
                .remove(fragment)
                .commitAllowingStateLoss()
        }
    }

    private fun findFragmentFromOs(tag: String): Fragment? {
        return fragmentManager.findFragmentByTag(tag)
    }

    private fun findModalFromOs(tag: String): ModalFragment? {
        val fragment = fragmentManager.findFragmentByTag(tag)
        // A tagged fragment of another type yields null instead of a failed cast.
        if (fragment is ModalFragment) {
            return fragment
        }
        return null
    }
}
