/*
 * Drives the membership screens in two ways: full pages are swapped into one fixed container by
 * FragmentManager transactions, while sheets and message modals are shown as fragments attached to
 * the host fragment, most of them with a container id picked from the host type. Page transactions
 * use the fragment's tag as the back-stack name, so topFragment and showMembershipsIfIdle can find
 * or return to a page by that tag. Modals are found again by the tag they were shown with and
 * closed through findModal, so each show and its dismiss must use the same tag.
 */
package app

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.calmevan.errors.notifications.digital.messagemodal.MessageModalContent
import com.calmevan.membership.gating.limitedpromo.LimitedPromoSheetFragment
import com.calmevan.membership.gating.limitedpromo.LimitedPromoSheetFragmentViewModel
import com.calmevan.membership.gating.terms.TermSelectionSheetFragment
import com.calmevan.membership.gating.terms.TermSelectionSheetFragmentViewModel
import com.calmevan.membership.gating.tierfeatures.TierFeaturesSheetFragment
import com.calmevan.membership.gating.tierfeatures.TierFeaturesSheetFragmentViewModel
import com.calmevan.membership.gating.tierselection.TierSelectionFragment
import com.calmevan.membership.gating.tierselection.TierSelectionFragmentViewModel
import com.calmevan.membership.settings.cancelmembership.CancelMembershipFragment
import com.calmevan.membership.settings.details.MembershipDetailsFragmentViewModel
import com.calmevan.membership.settings.memberships.MembershipsFragment
import com.calmevan.membership.settings.memberships.MembershipsViewModel
import com.calmevan.membership.settings.switchmembership.SwitchMembershipFragment
import com.calmevan.membership.settings.switchmembership.SwitchMembershipFragmentViewModel
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.ui.common.modal.ModalFragment
import javax.inject.Inject

class MembershipFragmentNavigator : MessageModalNavigator {
    private val router: FragmentManager
    private val hostFragment: Fragment
    /**
     * Always set to the membership settings container; every replace in this class targets it.
     */
    private val containerId: Int
    // Container id passed to modal sheets when they are shown
    private val hostId: Int

    @Inject
    constructor(
        router: FragmentManager,
        hostFragment: Fragment,
        gateType: MembershipHostType,
    ) {
        this.router = router
        this.hostFragment = hostFragment
        containerId = MembershipR.id.membership_settings_host_fragment_container
        // Settings and Gating both resolve to MembershipSettingsFragment.containerId, and any
        // other host type falls back to the same container id used for page transactions.
        hostId = when (gateType) {
            MembershipHostType.Settings -> com.calmevan.membership.settings.MembershipSettingsFragment.containerId
            MembershipHostType.Gating -> com.calmevan.membership.settings.MembershipSettingsFragment.containerId
            else -> MembershipR.id.membership_settings_host_fragment_container
        }
    }

    fun showMemberships(parameter: MembershipsViewModel.Parameter) {
        router.beginTransaction()
            .replace(containerId, MembershipsFragment.newInstance(parameter), MembershipsFragment.TAG)
            .addToBackStack(MembershipsFragment.TAG)
            .commit()
    }

    fun showMembershipDetails(parameter: MembershipDetailsFragmentViewModel.Parameter) {
        val existing = router.findFragmentByTag(com.calmevan.membership.settings.details.MembershipDetailsFragment.TAG)
        // Returns early when a details page with this tag is already added, so a repeated call
        // does not stack a second details page and back-stack entry.
        if (existing?.isAdded == true) return
        router.beginTransaction()
            .applySlideAnimations()
            .replace(
                containerId,
                com.calmevan.membership.settings.details.MembershipDetailsFragment.newInstance(parameter),
                com.calmevan.membership.settings.details.MembershipDetailsFragment.TAG,
            )
            .addToBackStack(com.calmevan.membership.settings.details.MembershipDetailsFragment.TAG)
            .commit()
    }

    /**
     * The same enter and exit animations are given for push and for pop, so a page slides in from
     * the right when shown and slides out to the right both when replaced and when popped.
     */
    private fun FragmentTransaction.applySlideAnimations() =
        setCustomAnimations(
            UiR.anim.slide_in_from_right,
            UiR.anim.slide_out_to_right,
            UiR.anim.slide_in_from_right,
            UiR.anim.slide_out_to_right,
        )

    /**
     * Finds the fragment with the specified tag.
     * If it doesn't exist, or if it's not a modal, returns null
     */
    private fun findModal(tag: String) =
        router.findFragmentByTag(tag) as? ModalFragment


    override fun showMessageModal(
        title: String,
        message: String,
        positiveText: String,
        negativeText: String?,
    ) {
        val content = MessageModalContent(title, message, positiveText, negativeText)
        val fragment = com.calmevan.errors.notifications.digital.messagemodal.MessageModalFragment.newInstance(content)
        // Shown under MessageModalFragment.TAG, which is the tag dismissMessageModal later looks
        // up.
        fragment.show(
            hostFragment,
            com.calmevan.errors.notifications.digital.messagemodal.MessageModalFragment.TAG, hostId
        )
    }

    override fun dismissMessageModal() {
        // Does nothing when no fragment with this tag exists or it is not a ModalFragment, because
        // findModal then yields null.
        dismissModal(com.calmevan.errors.notifications.digital.messagemodal.MessageModalFragment.TAG)
    }

    fun showTierSelectionSheet(parameter: TierSelectionFragmentViewModel.Parameter) {
        router.beginTransaction()
            .applySlideAnimations()
            .replace(containerId, TierSelectionFragment.newInstance(parameter), TierSelectionFragment.TAG)
            .addToBackStack(TierSelectionFragment.TAG)
            .commit()
    }

    fun refresh() {
        FragmentManagerUtils.refresh(router)
    }

    fun reset() {
        router.apply {
            // Both pages are looked up before the transaction starts; either lookup may be null
            // and is then skipped.
            val tierSelection = findFragmentByTag(TierSelectionFragment.TAG)
            val tierTerm = findFragmentByTag(com.calmevan.membership.settings.details.MembershipDetailsFragment.TAG)
            // The term sheet is dismissed on its own, outside the transaction that removes the
            // pages.
            dismissModal(TermSelectionSheetFragment.TAG)

            beginTransaction().apply {
                tierSelection?.let { remove(it) }
                tierTerm?.let { remove(it) }
                // Commits even when neither page was found, in which case the transaction removes
                // nothing.
                commit()
            }
        }
    }

    fun showTierFeatures(parameter: TierFeaturesSheetFragmentViewModel.Parameter) {
        // Anchored to MembershipSettingsFragment.containerId directly, not to hostId, so this
        // sheet uses that container whatever the host type is.
        TierFeaturesSheetFragment.newInstance(parameter)
            .show(
                hostFragment,
                TierFeaturesSheetFragment.TAG,
                com.calmevan.membership.settings.MembershipSettingsFragment.containerId
            )
    }

    fun showManageMembership(origin: NavigationSource) {
        com.calmevan.membership.gating.manage.ManageMembershipSheetFragment.newInstance(origin)
            .show(
                hostFragment, com.calmevan.membership.gating.manage.ManageMembershipSheetFragment.TAG, hostId
            )
    }

    fun showTermSelection(parameter: TermSelectionSheetFragmentViewModel.Parameter) {
        TermSelectionSheetFragment.newInstance(parameter)
            .show(hostFragment, TermSelectionSheetFragment.TAG, hostId)
    }

    fun showCancelMembership() {
        CancelMembershipFragment.newInstance()
            .show(
                hostFragment,
                CancelMembershipFragment.TAG, hostId
            )
    }

    fun showSwitchMembership(parameter: SwitchMembershipFragmentViewModel.Parameter) {
        SwitchMembershipFragment.newInstance(parameter)
            .show(
                hostFragment,
                SwitchMembershipFragment.TAG, hostId
            )
    }

    fun showLimitedPromo(parameter: LimitedPromoSheetFragmentViewModel.Parameter) {
        LimitedPromoSheetFragment.newInstance(parameter)
            .show(hostFragment, LimitedPromoSheetFragment.TAG, hostId)
    }


    fun dismissSwitchMembership() {
        dismissModal(SwitchMembershipFragment.TAG)
    }

    /**
     * Takes the name of the newest back-stack entry and looks it up as a tag, which works because
     * page transactions name their entries with the fragment tag. Example: after showMemberships
     * then showMembershipDetails the count is 2, index 1 names the details page, and that fragment
     * is returned; with an empty stack the index is -1 and null is returned.
     */
    val topFragment: Fragment? get() {
        val index = router.backStackEntryCount.dec()

        if (index < 0) {
            return null
        }

        val fragmentTag = router.getBackStackEntryAt(index).name

        return router.findFragmentByTag(fragmentTag)
    }

    fun showMembershipsIfIdle() {
        // popBackStack throws once the manager's state is saved, so the call is skipped then and
        // also after the manager is destroyed.
        if (router.isStateSaved || router.isDestroyed) return
        // Flag 0 pops every entry above the Memberships entry and keeps that entry; if no entry
        // has this name, nothing is popped.
        router.popBackStack(MembershipsFragment.TAG, 0)
    }

    fun findFragment(tag: String): Fragment? = router.findFragmentByTag(tag)

    /**
     * Returns null when no modal with this tag is found, otherwise the result of dismiss.
     */
    fun dismissModal(tag: String) = findModal(tag)?.dismiss()
}
