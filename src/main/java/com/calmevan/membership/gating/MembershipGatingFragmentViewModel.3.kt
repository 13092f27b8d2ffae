/*
 * Connects the callbacks of each membership gating sheet to one view model, so every sheet reports
 * its lifecycle and user choices to the same place. Most listeners turn a sheet's shown event into
 * onModalShown and its dismissed event into onModalDismissed, tagging each with a GatingModal
 * value for that sheet. Action callbacks go to shared handlers such as selectTier,
 * selectSubscriptionPeriod, browseClasses or finishGating. Each listener is a private field
 * created with the view model, so any sheet given one of them reports to this instance and to the
 * same modalTracker state. Some dismissals open a next screen, so the order of navigation and
 * modal bookkeeping differs between sheets.
 */
package com.calmevan.membership.gating

import com.calmevan.membership.gating.exclusive.ContainsLimitedOrExclusiveClassSheetFragment
import com.calmevan.membership.gating.exclusive.ContainsLimitedOrExclusiveClassSheetFragmentViewModel
import com.calmevan.membership.gating.exclusive.ExclusiveClassSheetFragment
import com.calmevan.membership.gating.free.FreeForLimitedTimeSheetFragment
import com.calmevan.membership.gating.limitedpromo.LimitedPromoSheetFragment
import com.calmevan.membership.gating.manage.ManageMembershipSheetFragment
import com.calmevan.membership.gating.quota.UsingClassQuotaSheetFragment
import com.calmevan.membership.gating.recommendedtier.RecommendedTierFragment
import com.calmevan.membership.gating.remainingworkouts.RemainingWorkoutsSheetFragment
import com.calmevan.membership.gating.simplifiedpaywall.SimplifiedTierSelectionPaywallFragment
import com.calmevan.membership.gating.terms.TermSelectionSheetFragment
import com.calmevan.membership.gating.tiercomparison.TierComparisonSheetFragment
import com.calmevan.membership.gating.tierfeatures.TierFeaturesSheetFragment
import com.calmevan.membership.gating.tierselection.TierSelectionFragment
import com.calmevan.membership.gating.upgradefreetoappone.UpgradeFreeToAppOneMonthlySheetFragment
import com.calmevan.membership.inapppurchases.api.InitialDeal
import com.calmevan.membership.tiers.TierWithTerm
import javax.inject.Inject
import shared.Analytics
import common.BaseViewModel
import shared.CheckCallback
import shared.EntityResolver
import shared.GatingContract
import shared.LimitedPromoEventInvoker
import shared.MembershipGatingInvoker
import shared.MembershipStateRepository
import shared.Navigator
import shared.NetworkStateProvider
import shared.SchemaResolver
import shared.ServiceFactory
import shared.SoundState
import shared.StateStore
import shared.SubscriptionPeriod
import shared.shouldShowLimitedClassSheet

/**
 * ViewModel hosting the membership gating sheet
 */
class MembershipGatingFragmentViewModel @Inject constructor(
    private val stateStore: StateStore,
    private val navigatorInit: Navigator,
    private val membershipGatingInvoker: MembershipGatingInvoker,
    private val membershipGatingLimitedPromoEventInvoker: LimitedPromoEventInvoker,
    private val networkStateProvider: NetworkStateProvider,
    private val membershipStateRepository: MembershipStateRepository,
    private val isSoundInitialized: SoundState,
    private val entityResolver: EntityResolver,
    private val analytics: Analytics,
    private val checkCallback: CheckCallback,
    private val memoriseSchemaResolver: SchemaResolver,
    serviceFactory: ServiceFactory,
) : BaseViewModel<MembershipGatingFragmentViewModel.Parameter>(), GatingContract {

    /**
     * Holds the modal bookkeeping for this view model, and every listener below reports into it
     * through the shared handlers. It is declared var, so the tracker object itself can be
     * replaced, not only changed.
     */
    private var modalTracker = GatingModalTracker()

    /**
     * Both values are taken once from serviceFactory when the view model is built. serviceFactory
     * has no val, so it is not kept as a property after construction.
     */
    private val dialogFactory = serviceFactory.dialogFactory()
    private val userSwitchTimeout = serviceFactory.userSwitchTimeout()

    /**
     * The manage membership sheet reports only its lifecycle, which maps to the ManageMembership
     * modal.
     */
    private val manageMembershipClickListener =
        object : ManageMembershipSheetFragment.Listener {
            override fun onShown() {
                onModalShown(
                    GatingModal.ManageMembership
                )
            }

            override fun onDismissed() {
                onModalDismissed(GatingModal.ManageMembership)
            }
        }

    private val tierSelectionClickListener = object : TierSelectionFragment.Listener {
        override fun onShown() {
            onModalShown(GatingModal.TierSelection)
        }

        override fun onDismissed() {
            onModalDismissed(GatingModal.TierSelection)
        }

        // Both tiers are non-null here, whereas the term selection callback allows a null starting
        // tier.
        override fun onTierSelected(fromTier: TierWithTerm, toTier: TierWithTerm) {
            selectTier(fromTier, toTier)
        }

        override fun onPeriodSelected(period: SubscriptionPeriod) {
            selectSubscriptionPeriod(period)
        }

        override fun onNewYearPromoSelected(offer: InitialDeal.FreeTrial.TwoMonthsNewYearPromo) {
            selectNewYearPromo(offer)
        }

        // Help clicks lead to no action from this listener.
        override fun onHelpClicked() {
            // no-op
        }
    }

    /**
     * This listener has no shown callback, so term selection is recorded only when it is
     * dismissed.
     */
    private val termSelectionClickListener = object : TermSelectionSheetFragment.Listener {
        override fun onTermSelected(fromTier: TierWithTerm?, toTier: TierWithTerm) {
            selectTier(fromTier, toTier)
        }

        override fun onDismissed() {
            // A dismissed term sheet opens a new tier selection screen. Navigation is requested
            // before TermSelection is marked dismissed.
            navigateTo(TierSelectionFragment.newInstance())
            onModalDismissed(GatingModal.TermSelection)
        }
    }

    private val upgradeFreeToAppOneMonthlySheetFragmentListener = object :
        UpgradeFreeToAppOneMonthlySheetFragment.Listener {
        override fun onShown() {
            // This sheet calls showModal where the other sheets call onModalShown.
            showModal(GatingModal.UpgradeFreeToAppOneMonthly)
        }

        override fun onDeclined() {
            // Declining ends gating directly instead of recording a dismissal of
            // UpgradeFreeToAppOneMonthly.
            finishGating()
        }

        override fun onUpgradeClicked() {
            // Upgrading always targets the AppOne monthly tier and passes null as the starting
            // tier.
            selectTier(null, TierWithTerm.AppOne.monthly())
        }
    }

    private val exclusiveClassSheetFragmentListener =
        object : ExclusiveClassSheetFragment.Listener {
            override fun onDismissed() {
                // The dismissal is recorded first, and then the combined limited-or-exclusive
                // sheet is opened. This is the reverse of the order used for term selection.
                onModalDismissed(
                    GatingModal.ExclusiveClass
                )
                navigateTo(ContainsLimitedOrExclusiveClassSheetFragment.newInstance())
            }

            override fun onShown() {
                onModalShown(
                    GatingModal.ExclusiveClass
                )
            }

            override fun onBrowseClassesClicked() {
                browseClasses()
            }
        }

    /**
     * Has the same lifecycle and browse mapping as the exclusive class listener, but a dismissal
     * here opens no follow-up screen.
     */
    private val remainingWorkoutsListener =
        object : RemainingWorkoutsSheetFragment.Listener {
            override fun onDismissed() {
                onModalDismissed(
                    GatingModal.RemainingWorkouts
                )
            }

            override fun onShown() {
                onModalShown(
                    GatingModal.RemainingWorkouts
                )
            }

            override fun onBrowseClassesClicked() {
                browseClasses()
            }
        }

    private val containsLimitedOrExclusiveClassSheetFragmentListener =
        object : ContainsLimitedOrExclusiveClassSheetFragment.Listener {
            override fun onShow(param: ContainsLimitedOrExclusiveClassSheetFragmentViewModel.Parameter) {
                // The sheet counts as shown only when shouldShowLimitedClassSheet accepts
                // entityResolver. The sheet's param is wrapped into the modal value only in that
                // case. Otherwise the sheet is skipped through skipContainsLimitedSheet and
                // nothing is recorded as shown.
                if (shouldShowLimitedClassSheet(entityResolver)) {
                    onModalShown(
                        GatingModal.ContainsLimitedOrExclusiveClass(
                            param
                        )
                    )
                } else {
                    skipContainsLimitedSheet()
                }
            }

            override fun onChoice(isPromoUp: Boolean) {
                // The promo flag goes unchanged to handleContainsLimitedChoice. Closing the sheet
                // has its own handler and is not treated as a dismissal.
                handleContainsLimitedChoice(isPromoUp)
            }

            override fun onClosed() {
                handleContainsLimitedClosed()
            }
        }

    private val simplifiedTierSelectionPaywallFragmentListener =
        object : SimplifiedTierSelectionPaywallFragment.Listener {
            override fun onReturned() {
                // Returning to the paywall records SimplifiedTierSelection as shown again, in the
                // same way as onShown.
                onModalShown(GatingModal.SimplifiedTierSelection)
            }

            override fun onTierSelected(fromTier: TierWithTerm) {
                // The single tier, named fromTier, is passed as the target tier, with null as the
                // starting tier.
                selectTier(null, fromTier)
            }

            override fun onNewYearPromoSelected(offer: InitialDeal.FreeTrial.TwoMonthsNewYearPromo) {
                selectNewYearPromo(offer)
            }

            override fun onSecondaryActionClicked() {
                // The secondary action has its own handler and does not close the modal here.
                handleSimplifiedPaywallAction()
            }

            override fun onDismissed() {
                onModalDismissed(GatingModal.SimplifiedTierSelection)
            }

            override fun onShown() {
                onModalShown(
                    GatingModal.SimplifiedTierSelection
                )
            }
        }

    private val recommendedTierFragmentListener =
        object : RecommendedTierFragment.Listener {
            override fun onShown() {
                onModalShown(
                    GatingModal.RecommendedTier
                )
            }

            override fun onActionClicked() {
                // The recommended tier action has its own handler, while period choices share
                // selectSubscriptionPeriod with tier selection.
                handleRecommendedTierAction()
            }

            // Closing and opening lead to no action, so only the shown state is ever recorded for
            // RecommendedTier.
            override fun onClosed() {
                // no-op
            }

            override fun onOpened() {
                // no-op
            }

            override fun onPeriodSelected(period: SubscriptionPeriod) {
                selectSubscriptionPeriod(period)
            }
        }

    private val tierComparisonSheetFragmentListener =
        object : TierComparisonSheetFragment.Listener {
            override fun onShown() {
                onModalShown(
                    GatingModal.TierComparison
                )
            }

            override fun onClosed() {
                // Closing goes through closeModal, not onModalDismissed, in the same way as the
                // limited promo sheet below.
                closeModal(GatingModal.TierComparison)
            }
        }

    private val freeForLimitedTimeSheetFragmentListener =
        object : FreeForLimitedTimeSheetFragment.Listener {
            override fun onShown() {
                onModalShown(GatingModal.FreeForLimitedTime)
            }

            override fun onAccepted() {
                // Accepting the free offer goes to its own handler. Declining ends gating, as the
                // AppOne upgrade sheet's decline does.
                handleFreeForLimitedTimeAction()
            }

            override fun onDeclined() {
                finishGating()
            }
        }

    private val tierFeaturesSheetFragmentListener =
        object : TierFeaturesSheetFragment.Listener {
            override fun onShown() {
                onModalShown(GatingModal.TierFeatures)
            }

            override fun onDismissed() {
                onModalDismissed(GatingModal.TierFeatures)
            }

            override fun onActionClicked() {
                // The action button has its own handler, separate from the TierFeatures dismissal.
                handleTierFeaturesAction()
            }
        }

    private val usingClassQuotaSheetFragmentListener =
        object : UsingClassQuotaSheetFragment.Listener {
            // The quota sheet has no dismissal callback, so after it is shown only a choice is
            // reported.
            override fun onShown() {
                onModalShown(GatingModal.UsingQuota)
            }

            override fun onChoice(isMembershipToMonetize: Boolean) {
                // The flag goes unchanged to handleQuotaChoice, which decides between the two
                // paths.
                handleQuotaChoice(isMembershipToMonetize)
            }
        }

    private val limitedPromoSheetFragmentListener =
        object : LimitedPromoSheetFragment.Listener {
            override fun onShown() {
                // The shown event is recorded with onModalShown, but closing uses closeModal, so
                // this sheet never calls onModalDismissed.
                onModalShown(
                    GatingModal.LimitedNewYearPromo
                )
            }

            override fun onClosed() {
                closeModal(
                    GatingModal.LimitedNewYearPromo
                )
            }
        }
}
