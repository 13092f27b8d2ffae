/*
 * Holds the membership gating helpers: a mapping from each gating modal to its modal type, a
 * navigator that opens gating screens, a picker for how screens are presented, and injection
 * wiring for the manage-membership sheet. Most sheets are shown with show, attached to the
 * injected gatingFragment under MembershipGatingFragment.REQUEST_KEY with their own tag. Tier
 * selection takes a different path: it builds a chain from
 * fragmentManager.INotificationSideChannel(), adds slide animations and places the fragment in
 * MembershipGatingFragment.CONTAINER_ID. The find and dismiss helpers locate screens again by the
 * tags used when they were shown.
 */
package gating

import o.FragmentDelegate
import androidx.fragment.app.Fragment
import com.calmevan.membership.common.data.UserTieringInfo
import com.calmevan.membership.gating.MembershipGatingFragment
import com.calmevan.membership.gating.MembershipGatingFragmentViewModel.GatingModal
import com.calmevan.membership.gating.amazon.ManageAmazonSheetFragment
import com.calmevan.membership.gating.exclusive.ContainsExclusiveOrPremiumClassSheetFragment
import com.calmevan.membership.gating.exclusive.ContainsExclusiveOrPremiumClassSheetFragmentViewModel
import com.calmevan.membership.gating.exclusive.ExclusiveClassSheetFragment
import com.calmevan.membership.gating.free.FreeForLimitedTimeSheetFragment
import com.calmevan.membership.gating.manage.ManageMembershipSheetFragment
import com.calmevan.membership.gating.manage.ManageMembershipSheetFragmentViewModel
import com.calmevan.membership.gating.quota.UsingClassQuotaSheetFragment
import com.calmevan.membership.gating.remainingworkouts.NoRemainingWorkoutsSheetFragment
import com.calmevan.membership.gating.remainingworkouts.RemainingWorkoutsSheetFragment
import com.calmevan.membership.gating.remainingworkouts.RemainingWorkoutsSheetFragmentViewModel
import com.calmevan.membership.gating.terms.TermSelectionSheetFragment
import com.calmevan.membership.gating.terms.TermSelectionSheetFragmentViewModel
import com.calmevan.membership.gating.tierfeatures.TierFeaturesSheetFragment
import com.calmevan.membership.gating.tierfeatures.TierFeaturesSheetFragmentViewModel
import com.calmevan.membership.gating.tierselection.TierSelectionFragment
import com.calmevan.membership.gating.tierselection.TierSelectionFragmentViewModel
import com.calmevan.membership.gating.upgradefreetoappone.UpgradeFreeToAppOneMonthlySheetFragment
import com.calmevan.membership.gating.upgradefreetoappone.UpgradeFreeToAppOneMonthlySheetFragmentViewModel
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.ui.common.modal.ModalFragment
import javax.inject.Provider
import javax.inject.Inject
import o.setClassName
import o.setHintText
import o.MembersInjector

object MembershipGating {

    // Maps a gating modal to its modal type.
    @JvmStatic
    fun fromGatingModal(modal: GatingModal): GatingModalType = when (modal) {
        is GatingModal.ContainsExclusiveOrPremiumClass ->
            when (modal.contentType) {
                // The content type decides the result, so a ContainsExclusiveOrPremiumClass modal
                // whose contentType is Program maps to PROGRAM, not CHALLENGE.
                ContainsExclusiveOrPremiumClassSheetFragmentViewModel.ContentType.Challenge ->
                    GatingModalType.CHALLENGE
                ContainsExclusiveOrPremiumClassSheetFragmentViewModel.ContentType.Program ->
                    GatingModalType.PROGRAM
            }
        GatingModal.ExclusiveClass -> GatingModalType.EXCLUSIVE
        GatingModal.UsingQuota -> GatingModalType.QUOTA_COUNT_DOWN
        GatingModal.RemainingWorkouts -> GatingModalType.QUOTA_MODAL
        GatingModal.FreeForLimitedTime -> GatingModalType.SEE_MEMBERSHIPS
        GatingModal.TierFeatures -> GatingModalType.APP_PLUS_GATE
        GatingModal.TierSelection -> GatingModalType.SELECT_SUBSCRIPTION
        GatingModal.TermSelection -> GatingModalType.SELECT_PAYMENT_PLAN
        GatingModal.ManageMembership -> GatingModalType.MANAGE_MEMBERSHIP
        // ManageAmazonMembershipOnTheWeb and UpgradeFreeToAppOneMonthly both map to NONE, so the
        // result alone cannot tell these two modals apart.
        GatingModal.ManageAmazonMembershipOnTheWeb,
        GatingModal.UpgradeFreeToAppOneMonthly -> GatingModalType.NONE
    }

    /**
     * gatingFragment is the host each sheet is shown against, and fragmentManager is used both to
     * look screens up by tag and to start the tier-selection chain.
     */
    @Suppress("TooManyFunctions")
    class MembershipGatingNavigator @Inject constructor(
        private val gatingFragment: MembershipGatingFragment,
        private val fragmentManager: setClassName
    ) {
        /**
         * The url is passed unchanged into the sheet through newInstance.
         */
        fun showManageAmazon(url: String) {
            ManageAmazonSheetFragment
                .newInstance(url)
                .show(gatingFragment, ManageAmazonSheetFragment.TAG, MembershipGatingFragment.REQUEST_KEY)
        }

        fun showExclusiveClass(source: NavigationSource) {
            ExclusiveClassSheetFragment
                .newInstance(source)
                .show(gatingFragment, ExclusiveClassSheetFragment.TAG, MembershipGatingFragment.REQUEST_KEY)
        }

        fun showContainsExclusive(contentType: ContainsExclusiveOrPremiumClassSheetFragmentViewModel.ContentType, source: NavigationSource) {
            ContainsExclusiveOrPremiumClassSheetFragment
                .newInstance(contentType, source)
                .show(gatingFragment, ContainsExclusiveOrPremiumClassSheetFragment.TAG, MembershipGatingFragment.REQUEST_KEY)
        }

        fun showUsingQuota(tieringInfo: UserTieringInfo, source: NavigationSource) {
            UsingClassQuotaSheetFragment
                .newInstance(tieringInfo, source)
                .show(gatingFragment, UsingClassQuotaSheetFragment.TAG, MembershipGatingFragment.REQUEST_KEY)
        }

        /**
         * This uses RemainingWorkoutsSheetFragmentViewModel.TAG, the same tag as
         * showRemainingWorkouts, so a lookup by that tag finds whichever of the two sheets holds
         * it.
         */
        fun showNoRemainingWorkouts(tieringInfo: UserTieringInfo, source: NavigationSource) {
            NoRemainingWorkoutsSheetFragment
                .newInstance(tieringInfo, source)
                .show(gatingFragment, RemainingWorkoutsSheetFragmentViewModel.TAG, MembershipGatingFragment.REQUEST_KEY)
        }

        fun showRemainingWorkouts(tieringInfo: UserTieringInfo, source: NavigationSource) {
            RemainingWorkoutsSheetFragment
                .newInstance(tieringInfo, source)
                .show(gatingFragment, RemainingWorkoutsSheetFragmentViewModel.TAG, MembershipGatingFragment.REQUEST_KEY)
        }

        fun showTierFeatures(parameter: TierFeaturesSheetFragmentViewModel.Parameter) {
            TierFeaturesSheetFragment
                .newInstance(parameter)
                .show(gatingFragment, TierFeaturesSheetFragment.TAG, MembershipGatingFragment.REQUEST_KEY)
        }

        fun showTermSelection(parameter: TermSelectionSheetFragmentViewModel.Parameter) {
            TermSelectionSheetFragment
                .newInstance(parameter)
                .show(gatingFragment, TermSelectionSheetFragment.TAG, MembershipGatingFragment.REQUEST_KEY)
        }

        /**
         * This sheet takes no arguments, so it is built with its constructor rather than
         * newInstance.
         */
        fun showFreeForLimitedTime() {
            FreeForLimitedTimeSheetFragment()
                .show(gatingFragment, FreeForLimitedTimeSheetFragment.TAG, MembershipGatingFragment.REQUEST_KEY)
        }

        fun showUpgradeFreeToAppOneMonthly(parameter: UpgradeFreeToAppOneMonthlySheetFragmentViewModel.Parameter) {
            UpgradeFreeToAppOneMonthlySheetFragment
                .newInstance(parameter)
                .show(gatingFragment, UpgradeFreeToAppOneMonthlySheetFragment.TAG, MembershipGatingFragment.REQUEST_KEY)
        }

        /**
         * The steps run in this order: start the chain, add the slide animations, place a new
         * TierSelectionFragment in CONTAINER_ID under its TAG, pass the same TAG to values, then
         * end with the no-argument cancel(). Because the fragment is placed under
         * TierSelectionFragment.TAG, findFragment and updateFragment can locate it with that tag.
         */
        fun showTierSelection(parameter: TierSelectionFragmentViewModel.Parameter) {
            val text: setHintText = fragmentManager.INotificationSideChannel()
            withSlideAnimations(text)
                .cancel(
                    MembershipGatingFragment.CONTAINER_ID,
                    TierSelectionFragment.newInstance(parameter),
                    TierSelectionFragment.TAG,
                )
                .values(TierSelectionFragment.TAG)
                .cancel()
        }

        fun showManageMembership(source: NavigationSource) {
            ManageMembershipSheetFragment
                .newInstance(source)
                .show(gatingFragment, ManageMembershipSheetFragment.TAG, MembershipGatingFragment.REQUEST_KEY)
        }

        /**
         * If no fragment holds the tag, let is skipped and nothing happens. Otherwise a new chain
         * gets the same slide animations as showTierSelection, and the found fragment is passed to
         * cancelAll before the chain ends.
         */
        fun updateFragment(tag: String) {
            val manager: setClassName = fragmentManager
            val fragment: Fragment? = manager.findFragmentByTag(tag)
            fragment?.let {
                val text: setHintText = manager.INotificationSideChannel()
                withSlideAnimations(text)
                    .cancelAll(it)
                    .cancel()
            }
        }

        /**
         * This does nothing when the tag is missing or the fragment under it is not a
         * ModalFragment, because the safe cast then yields null.
         */
        fun dismissFragment(tag: String) {
            findModalFragment(tag)?.dismiss()
        }

        /**
         * This returns null when the tag is absent or is held by a fragment of another type.
         */
        fun findTermSelectionFragment() = findModalFragment(TermSelectionSheetFragment.TAG) as? TermSelectionSheetFragment

        fun findTierFeaturesFragment() = findModalFragment(TierFeaturesSheetFragment.TAG) as? TierFeaturesSheetFragment

        /**
         * Unlike findModalFragment, this does no cast, so it can also return screens that are not
         * modal, such as the fragment placed by showTierSelection.
         */
        fun findFragment(tag: String): Fragment? = fragmentManager.findFragmentByTag(tag)

        private fun findModalFragment(tag: String) = fragmentManager.findFragmentByTag(tag) as? ModalFragment

        /**
         * The four animation resources are the in-from-right and out-to-right pair, given twice.
         * showTierSelection and updateFragment both pass their chains through here, so they use
         * the same animations.
         */
        private fun withSlideAnimations(transaction: setHintText): setHintText = transaction
            .cancel(
                R.anim.slide_in_from_right,
                R.anim.slide_out_to_right,
                R.anim.slide_in_from_right,
                R.anim.slide_out_to_right
            )
    }

    /**
     * provider.get() runs on every read of presentationMode, so each read uses the current device
     * type instead of a cached value.
     */
    class PresentationModePicker @Inject constructor(
        private val provider: Provider<DeviceType>
    ) {
        val presentationMode: PresentationMode
            get() {
                val deviceType = provider.get()
                if (deviceType is DeviceType.Phone) {
                    return PresentationMode.BottomSheet
                }

                if (deviceType is DeviceType.Tablet) {
                    return PresentationMode.Dialog
                }

                // Any device type that is neither Phone nor Tablet falls through to here, and each
                // read builds a new FullScreen instance.
                return PresentationMode.FullScreen()
            }
    }

    /**
     * Each static method assigns one field on the given fragment, and that field keeps whatever
     * value the last call set.
     */
    class ManageMembershipSheetFragmentInjector : MembersInjector<ManageMembershipSheetFragment> {
        companion object {
            @Suppress("UNUSED")
            @JvmStatic
            fun injectDelegate(
                fragment: ManageMembershipSheetFragment,
                delegate: FragmentDelegate
            ) {
                fragment.delegate = delegate
            }

            @Suppress("UNUSED")
            @JvmStatic
            fun injectPresentationModePicker(
                fragment: ManageMembershipSheetFragment,
                presentationModePicker: PresentationModePicker
            ) {
                fragment.presentationModePicker = presentationModePicker
            }
        }
    }

    /**
     * The view-model factory and the shared dependencies are passed unchanged to FragmentDelegate.
     */
    class ManageMembershipSheetFragmentDelegate @Inject constructor(
        producer: ViewModelFactory<ManageMembershipSheetFragmentViewModel>,
        external: DelegateDependencies
    ) : FragmentDelegate(producer, external)
}
