/*
 * Decides whether a gated purchase goes straight to the store or first shows a term selection
 * sheet, and keeps track of which gating sheets are open. showTermSelectionOrAppStore builds a
 * callback and hands it to purchaseState.observe, which calls it with a membership snapshot.
 * TermSelectionResolver turns that snapshot, the screen parameter and a paywall placement into
 * either a Direct result, which goes to handleTransition, or a ShowTermSelection result, which
 * closes the current sheet, records TermSelection in modalTracker and opens the sheet through
 * sheetRouter. modalTracker is state shared by every modal helper.
 */
package com.calmevan.membership.gating

import com.calmevan.membership.gating.exclusive.ContainsLimitedOrExclusiveClassSheetFragment
import com.calmevan.membership.gating.manage.ManageMembershipSheetFragment
import com.calmevan.membership.gating.quota.UsingClassQuotaSheetFragment
import com.calmevan.membership.gating.remainingworkouts.RemainingWorkoutsSheetFragment
import com.calmevan.membership.gating.terms.TermSelectionSheetFragment
import com.calmevan.membership.gating.tiercomparison.TierComparisonSheetFragment
import com.calmevan.membership.gating.upgradefreetoappone.UpgradeFreeToAppOneMonthlySheetFragment
import com.calmevan.membership.inapppurchases.api.InitialDeal
import com.calmevan.membership.recommendedtierpaywall.RecommendedTierDetailsOrNone
import com.calmevan.membership.tiers.TierWithTerm
import com.calmevan.navigation.common.NavigationSource
import shared.BaseStateViewModel
import shared.ClassGatingSheet
import shared.DismissibleSheet
import shared.GatingConfig
import shared.GatingLogger
import shared.GatingService
import shared.GatingSheetHost
import shared.MembershipChecks
import shared.MembershipData
import shared.MembershipStatus
import shared.PaywallPlacement
import shared.PaywallPlacements
import shared.PurchaseEntryPoint
import shared.PurchaseEntryPoints
import shared.PurchaseLauncher
import shared.PurchaseStateController
import shared.Purchases
import shared.ScopeProviders
import shared.SheetRouter
import shared.TermSelectionResolver
import shared.TermSelectionResult
import shared.TierSelection

class MembershipGatingFragmentViewModel(
    private val sheetRouter: SheetRouter,
    private val gatingService: GatingService,
    private val gatingConfig: GatingConfig,
    private val purchaseLauncher: PurchaseLauncher,
    private val membershipStatus: MembershipStatus,
    private val purchaseState: PurchaseStateController,
    private val classGatingListener: ClassGatingSheet.Callbacks.Listener,
    private val manageMembershipListener: ManageMembershipSheetFragment.Listener,
    private val upgradeFreeToAppOneListener: UpgradeFreeToAppOneMonthlySheetFragment.Listener,
    private val remainingWorkoutsListener: RemainingWorkoutsSheetFragment.Listener,
    private val containsLimitedOrExclusiveListener: ContainsLimitedOrExclusiveClassSheetFragment.Listener,
    private val tierComparisonListener: TierComparisonSheetFragment.Listener,
    private val usingClassQuotaListener: UsingClassQuotaSheetFragment.Listener
) : BaseStateViewModel<MembershipGatingFragmentViewModel.Parameter>(),
    GatingSheetHost {

    private var gatingFlag: Boolean = false
    /**
     * Holds the path of gating modals on screen, and dismissModalFragment and the placement lookup
     * read from it. Because it is lateinit, it must be assigned before addGatingModal or
     * removeGatingModal runs, or Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var modalTracker: GatingModalTracker

    private fun showTermSelectionOrAppStore(
        entryPoint: PurchaseEntryPoint,
        termOffer: TermSelectionSheetFragment.Offer
    ) {
        GatingLogger.log("MembershipGatingFragmentViewModel : showTermSelectionOrAppStore")

        // This lambda does not run here. observeModalState passes it to purchaseState, which calls
        // it later with a membership snapshot. A resolver result that is neither Direct nor
        // ShowTermSelection is ignored.
        val termSelectionResult: (MembershipData.Snapshot) -> Unit = { membership ->
            when (val termSelectionResult = TermSelectionResolver.resolve(
                membership,
                currentState().screenParameter(),
                resolveImpl(membership),
                entryPoint,
                termOffer
            )) {
                is TermSelectionResult.Direct ->
                    handleTransition(
                        termSelectionResult.selection(),
                        PurchaseEntryPoints.toInitialDeal(entryPoint)
                    )
                is TermSelectionResult.ShowTermSelection -> {
                    // Close the modal on screen before the term selection sheet opens.
                    if (MembershipChecks.isModalDismissRequired(membershipStatus)) {
                        dismissModalFragment()
                    } else if (currentModal() == GatingModal.RemainingWorkouts) {
                        dismissModalFragment()
                    }
                    // Recording TermSelection before the router shows the sheet makes it the
                    // current modal, so a later dismissModalFragment knows to close the term
                    // selection sheet.
                    addGatingModal(GatingModal.TermSelection)

                    sheetRouter.showTermSelection(termSelectionResult.sheetArgs())
                }
                else -> {
                }
            }
        }
        observeModalState(termSelectionResult)
    }

    /**
     * The tier switch waits until purchaseState delivers a membership snapshot, because
     * Purchases.switchTier needs one along with both tiers.
     */
    private fun launchAppstoreUiToSwitchTo(fromTier: TierWithTerm, toTier: TierWithTerm) {
        GatingLogger.log("MembershipGatingFragment:launchAppstoreUiToSwitchTo: from=$fromTier/to=$toTier")
        observeModalState { membership ->
            Purchases.switchTier(purchaseLauncher, membership, fromTier, toTier)
        }
    }

    private fun showInProgressModal() {
        GatingLogger.log("showInProgressModalDuringReceiptValidation")
        // The open term or tier sheet is closed first, so the in-progress state does not appear
        // with a gating sheet still on screen.
        dismissModalFragment()
        purchaseState.showInProgress()
    }

    /**
     * Only the TermSelection and TierFeatures sheets are closed here. Any other current modal, or
     * a router that returns no sheet, leaves the screen unchanged.
     */
    private fun dismissModalFragment() {
        when (currentModal()) {
            GatingModal.TermSelection -> sheetRouter.termSelectionSheet()?.closeSheet()
            GatingModal.TierFeatures -> sheetRouter.tierFeaturesSheet()?.closeSheet()
            else -> {
            }
        }
    }

    private fun handleTransition(tierSelection: TierSelection, initialDeal: InitialDeal) {
        // The deal flow only launches when direct purchase is enabled, but purchase state tracking
        // and the gating refresh below run in both cases.
        if (MembershipChecks.isDirectPurchaseEnabled(membershipStatus)) {
            launchDealFlow(tierSelection.selectedTier(), initialDeal)
        }
        purchaseState.start(ScopeProviders.scopeOf(this))
        refreshGatingState(true)
    }

    /**
     * This overload passes false, whereas handleTransition passes true. observeModalState uses it
     * as the second callback.
     */
    private fun refreshGatingState() = refreshGatingState(false)

    private fun addGatingModal(modal: GatingModal) {
        GatingLogger.log("MembershipGatingFragmentViewModel :  Showing gating modal : ${modal::class.java.simpleName}")
        // add returns a tracker, and the field is replaced with that result, so each change goes
        // through this assignment.
        modalTracker = modalTracker.add(modal)
        GatingLogger.log("MembershipGatingFragmentViewModel :  Current modal path : $modalTracker")
    }

    private fun removeGatingModal(modal: GatingModal) {
        GatingLogger.log("MembershipGatingFragmentViewModel : GatingModalTracker : Removing : ${modal::class.java.simpleName}")
        modalTracker = modalTracker.remove(modal)
        GatingLogger.log("MembershipGatingFragmentViewModel : GatingModalTracker : Path : $modalTracker")
    }

    /**
     * Both callbacks run in this view model's scope. The second one ignores its argument and only
     * triggers refreshGatingState.
     */
    private fun observeModalState(termSelectionResult: (MembershipData.Snapshot) -> Unit) = purchaseState.observe(
        termSelectionResult,
        { _ -> refreshGatingState() },
        ScopeProviders.scopeOf(this)
    )

    fun dismissSheetByTag(sheetTag: String) {
        // A tag that matches nothing, or a fragment that is not a DismissibleSheet, falls through
        // the when and nothing is dismissed.
        when (val sheet = sheetRouter.findFragment(sheetTag)) {
            is DismissibleSheet -> sheet.dismissSheet()
        }
    }

    private fun launchDealFlow(tier: TierWithTerm, initialDeal: InitialDeal) {
        // Every deal launched from this view model is reported with the AppPlusGate navigation
        // source.
        Purchases.launch(
                purchaseLauncher,
                tier,
                initialDeal,
                NavigationSource.AppPlusGate
        )
    }

    /**
     * The checks run in order and the first match wins. For example, a launch from the profile
     * that is also a paywall popup gives PROFILE_PLACEMENT. If nothing matches and there is no
     * previous modal, the result is null.
     */
    private fun resolveImpl(membership: MembershipData.Snapshot): PaywallPlacement? = when {
        isFromProfile() -> PaywallPlacement.PROFILE_PLACEMENT
        isPaywallPopup() -> PaywallPlacement.PAYWALL_POPUP
        isRecommendedTier(membership) -> PaywallPlacement.RECOMMENDED_TIER
        else -> previousModal()?.let { modal ->
            PaywallPlacements.forModal(modal)
        }
    }

    /**
     * True only when the snapshot holds the RecommendedTierDetails variant. Any other
     * RecommendedTierDetailsOrNone value gives false.
     */
    private fun isRecommendedTier(
        membership: MembershipData.Snapshot
    ) = membership.recommendedTier() is RecommendedTierDetailsOrNone.RecommendedTierDetails

    private fun isPaywallPopup(): Boolean {
        return currentState().launchState() is LaunchState.ShowPaywallPopup
    }
}
