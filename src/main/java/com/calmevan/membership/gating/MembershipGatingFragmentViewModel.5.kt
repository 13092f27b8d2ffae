/*
 * Decides which membership gating sheet or screen to show and how to close the gating parent when
 * the flow ends. showModal turns each GatingModal into a fragment tag for FragmentNavigator. Most
 * open as sheets, and a few open as full screens. setUserHasSubscribed stores the subscription
 * flag, and dismissParent later reads it to choose a dismissal for the launch state from
 * parameters(). Several steps go through dispatch calls that take an argument array plus numeric
 * keys. stateStore checks decide whether a child is closed, the parent stays open or the parent is
 * dismissed.
 */
package com.calmevan.membership.gating

import com.calmevan.membership.common.data.Membership
import com.calmevan.membership.gating.exclusive.ContainsLimitedOrExclusiveClassSheetFragment
import com.calmevan.membership.gating.exclusive.ExclusiveClassSheetFragment
import com.calmevan.membership.gating.free.FreeForLimitedTimeSheetFragment
import com.calmevan.membership.gating.limitedpromo.LimitedPromoSheetFragment
import com.calmevan.membership.gating.manage.ManageMembershipSheetFragment
import com.calmevan.membership.gating.quota.UsingClassQuotaSheetFragment
import com.calmevan.membership.gating.recommendedtier.RecommendedTierFragment
import com.calmevan.membership.gating.remainingworkouts.RemainingWorkoutsSheetFragment
import com.calmevan.membership.gating.remainingworkouts.RemainingWorkoutsSheetFragmentViewModel
import com.calmevan.membership.gating.simplifiedpaywall.SimplifiedTierSelectionPaywallFragment
import com.calmevan.membership.gating.terms.TermSelectionSheetFragment
import com.calmevan.membership.gating.tiercomparison.TierComparisonSheetFragment
import com.calmevan.membership.gating.tierfeatures.TierFeaturesSheetFragment
import com.calmevan.membership.gating.tierselection.TierSelectionFragment
import com.calmevan.membership.gating.upgradefreetoappone.UpgradeFreeToAppOneMonthlySheetFragment
import com.calmevan.navigation.common.NavigationSource
import shared.DebugLog
import shared.FragmentNavigator
import shared.GatingCoordinator
import shared.GatingEventLogger
import shared.GatingParentController
import shared.GatingStateChecks
import shared.GatingStateStore
import shared.GatingSurface
import shared.GatingTracker
import shared.LaunchFlow
import shared.MembershipGatingContract
import shared.MembershipInfo
import shared.MembershipInfoSource
import shared.MembershipRequest
import shared.MembershipResults
import shared.MembershipTier
import shared.ParameterizedViewModel
import shared.TierAccess

/**
 * Navigators, controllers, loggers and sheet factories all come in through the constructor. The
 * Parameter type is what parameters() returns, and dismissParent reads the launch state from it.
 */
class MembershipGatingFragmentViewModel
  constructor(
    private val fragmentNavigator: FragmentNavigator,
    private val parentController: GatingParentController,
    private val coordinator: GatingCoordinator,
    private val stateStore: GatingStateStore,
    private val tracker: GatingTracker,
    private val eventLogger: GatingEventLogger,
    private val launchStepFactory: LaunchFlow.Step.Factory,
    // Modal fragment providers
    private val manageMembershipSheet: ManageMembershipSheetFragment.Factory,
    private val upgradeSheet: UpgradeFreeToAppOneMonthlySheetFragment.Factory,
    private val remainingWorkoutsSheet: RemainingWorkoutsSheetFragment.Factory,
    private val containsLimitedSheet: ContainsLimitedOrExclusiveClassSheetFragment.Factory,
    private val simplifiedPaywall: SimplifiedTierSelectionPaywallFragment.Factory,
    private val tierComparisonSheet: TierComparisonSheetFragment.Factory,
    private val usingQuotaSheet: UsingClassQuotaSheetFragment.Factory,
  ) : ParameterizedViewModel<MembershipGatingFragmentViewModel.Parameter>(),
    MembershipGatingContract {
    
    // Only setUserHasSubscribed writes this flag. It must be set before dismissParent runs,
    // because dismissParent passes it as the result for the freemium, starting-class and
    // limited-or-exclusive launch states.
    private var userHasSubscribed: Boolean = false
    
    // selectModal(ExclusiveClass) runs before the navigator dispatch receives initialScreen(), so
    // the modal choice is already recorded when the first screen is handed over.
    private fun start() {
      dispatch(
        arrayOf<Any?>(this),
        864733853,
        -864733841,
        System.identityHashCode(this),
      )
      selectModal(GatingModal.ExclusiveClass)
      val navigator = fragmentNavigator
      FragmentNavigator.dispatch(
        arrayOf<Any?>(navigator, initialScreen()),
        1369559913,
        -1369559911,
        System.identityHashCode(navigator),
      )
    }
    
    // Each modal maps to one fragment tag. Modals not listed fall into the else branch and show
    // nothing.
    private fun showModal(gatingModal: GatingModal) {
      when (gatingModal) {
        GatingModal.ExclusiveClass -> {
          fragmentNavigator.showSheet(
            ExclusiveClassSheetFragment.Companion.tag(),
          )
        }
        is GatingModal.ContainsLimitedOrExclusiveClass -> {
          // This is matched by type, so any ContainsLimitedOrExclusiveClass instance opens the
          // same sheet whatever data it carries.
          fragmentNavigator.showSheet(
            ContainsLimitedOrExclusiveClassSheetFragment.Companion.tag(),
          )
        }
        GatingModal.UsingQuota -> {
          fragmentNavigator.showSheet(
            UsingClassQuotaSheetFragment.Companion.tag(),
          )
        }
        GatingModal.TierFeatures -> {
          fragmentNavigator.showSheet(
            TierFeaturesSheetFragment.Companion.tag(),
          )
        }
        GatingModal.TermSelection -> {
          fragmentNavigator.showSheet(
            TermSelectionSheetFragment.Companion.tag(),
          )
        }
        GatingModal.RemainingWorkouts -> {
          fragmentNavigator.showSheet(
            RemainingWorkoutsSheetFragmentViewModel.Companion.tag(),
          )
        }
        // TierSelection, RecommendedTier and LimitedNewYearPromo use showScreen rather than
        // showSheet, so they open as full screens.
        GatingModal.TierSelection -> {
          fragmentNavigator.showScreen(
            TierSelectionFragment.Companion.tag(),
          )
        }
        GatingModal.FreeForLimitedTime -> {
          fragmentNavigator.showSheet(
            FreeForLimitedTimeSheetFragment.Companion.tag(),
          )
        }
        GatingModal.ManageMembership -> {
          fragmentNavigator.showSheet(
            ManageMembershipSheetFragment.Companion.tag(),
          )
        }
        GatingModal.UpgradeFreeToAppOneMonthly -> {
          fragmentNavigator.showSheet(
            UpgradeFreeToAppOneMonthlySheetFragment.Companion.tag(),
          )
        }
        GatingModal.SimplifiedTierSelection -> {
          val navigator = fragmentNavigator
          val tag = SimplifiedTierSelectionPaywallFragment.Companion.tag()
          // The style depends on how the flow was launched. It is PAYWALL_POPUP when
          // launchedAsPaywallPopup() is true and DEFAULT otherwise, and the tag and style are
          // passed to the navigator dispatch together.
          val style = if (launchedAsPaywallPopup()) {
            FragmentNavigator.PresentationStyle.PAYWALL_POPUP
          } else {
            FragmentNavigator.PresentationStyle.DEFAULT
          }
          FragmentNavigator.dispatch(
            arrayOf<Any?>(navigator, tag, style),
            1485657613,
            -1485657612,
            System.identityHashCode(navigator),
          )
        }
        GatingModal.TierComparison -> {
          fragmentNavigator.showSheet(
            TierComparisonSheetFragment.Companion.tag(),
          )
        }
        GatingModal.RecommendedTier -> {
          fragmentNavigator.showScreen(
            RecommendedTierFragment.Companion.tag(),
          )
        }
        GatingModal.LimitedNewYearPromo -> {
          fragmentNavigator.showScreen(
            LimitedPromoSheetFragment.Companion.tag(),
          )
        }
        else -> Unit
      }
    }
    
    private fun showLaunchTrigger() {
      // When the store reports App Plus gating, the App Plus upgrade gate replaces the initial
      // modal.
      if (GatingStateChecks.isAppPlusGated(stateStore)) {
        showUpgradeGate(MembershipTier.AppPlus)
      } else {
        showInitialModal()
      }
    }
    
    private fun showAppPlusGate() {
      dispatch(
        arrayOf<Any?>(
          this,
          { result: MembershipRequest.Result ->
            val source = membershipInfoSource
            // The callback reads the current membership info at the moment the request result
            // arrives, not when the gate was opened.
            val info = MembershipInfoSource.dispatch(
              arrayOf<Any?>(source),
              984031835,
              -984031835,
              System.identityHashCode(source),
            ) as MembershipInfo
            val membership: Membership? = MembershipResults.membershipOf(result)
            // A null membership passes a null tier to isEntitled. When the user is not entitled, a
            // dispatch tagged NavigationSource.AppPlusGate runs. When the user is entitled, the
            // App Plus upgrade gate is shown.
            if (!TierAccess.isEntitled(info, membership?.tier())) {
              dispatch(
                arrayOf<Any?>(this, NavigationSource.AppPlusGate),
                2110311943,
                -2110311940,
                System.currentTimeMillis().toInt(),
              )
            } else {
              showUpgradeGate(MembershipTier.AppPlus)
            }
          },
        ),
        662302176,
        -662302172,
        System.identityHashCode(this),
      )
    }
    
    private fun initialize() {
      val logger = eventLogger
      // The InAppPopup surface is logged before the view model's own dispatch runs.
      GatingEventLogger.dispatch(
        arrayOf<Any?>(logger, GatingSurface.InAppPopup),
        -51808121,
        51808122,
        System.identityHashCode(logger),
      )
      dispatch(
        arrayOf<Any?>(this),
        -1449732197,
        1449732211,
        System.identityHashCode(this),
      )
    }
    
    private fun clear() {
      // The coordinator is reset before the parent controller is dismissed.
      coordinator.reset()
      parentController.dismiss()
    }
    
    private fun setUserHasSubscribed(hasSubscribed: Boolean) {
      // The flag is stored first because dismissParent reads it. For example, with no child shown,
      // the store check true, a pending action and hasSubscribed=false, the parent stays open. The
      // same case with hasSubscribed=true reaches dismissParent.
      userHasSubscribed = hasSubscribed
      // Closing a shown child takes priority, but only while activeModal() is non-null. If no
      // modal is active, the later branches decide.
      if (GatingStateChecks.hasChildShown(stateStore) && activeModal() != null) {
        dismissCurrentChild()
      } else if (
        GatingStateChecks.dispatch(
          arrayOf<Any?>(stateStore),
          509129814,
          -509129814,
          System.currentTimeMillis().toInt(),
        ) as Boolean &&
        pendingAction() != null &&
        !userHasSubscribed
      ) {
        // Not subscribed: the parent stays open
      } else {
        dismissParent()
      }
    }
    
    private fun dismissParent() {
      DebugLog.log("MembershipGatingFragmentViewModel : dismissParent : launchState=${parameters().launchState()}")
      // Only the first three launch states return a result. CollectionWithLimitedOrExclusiveClass
      // sends true on subscription and otherwise dismisses plainly.
      // StartingProgramAsFreemiumMember passes the flag either way, and StartingClass uses its own
      // dismissal. The other listed states dismiss plainly, and any unlisted state does nothing.
      when (parameters().launchState()) {
        is LaunchState.CollectionWithLimitedOrExclusiveClass -> {
          if (userHasSubscribed == true) {
            parentController.dismissWithResult(true)
          } else {
            parentController.dismiss()
          }
        }
        LaunchState.StartingProgramAsFreemiumMember -> {
          DebugLog.log("MembershipGatingFragmentViewModel : dismissParent : userHasSubscribed=$userHasSubscribed")
          parentController.dismissWithResult(userHasSubscribed)
        }
        is LaunchState.StartingClass -> {
          parentController.dismissStartingClass(userHasSubscribed)
        }
        is LaunchState.ShowingMembershipInfo -> parentController.dismiss()
        LaunchState.ShowSimplifiedTierSelection -> parentController.dismiss()
        LaunchState.ProfilePlacement -> parentController.dismiss()
        LaunchState.ShowPaywallPopup -> parentController.dismiss()
        LaunchState.ShowTierSelection -> parentController.dismiss()
        LaunchState.ShowUpgradeFromFree -> parentController.dismiss()
        else -> Unit
      }
    }
    
    companion object {
        /**
         * Takes the argument-array form, where index 0 must be this view model, and always returns
         * null. The current child is dismissed only when the store reports one shown, so a call
         * with nothing shown does nothing.
         */
        private fun dismissCurrentChildIfShown(args: Array<Any?>): Any? {
          val model = args[0] as MembershipGatingFragmentViewModel
          if (GatingStateChecks.hasChildShown(model.stateStore)) {
            model.dismissCurrentChild()
          }
          return null
        }
    }
  }
