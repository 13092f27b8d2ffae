/*
 * Decides what the membership gating screen does next. It works from the user's loaded tiering
 * info and the gating sheet's configured primary and secondary call-to-action (CTA) actions. Tier
 * comparison, tier features and class gating each build a callback over TieringInfoLoader.Loaded
 * and pass it to dispatch, so their work runs only when that callback receives loaded info. Class
 * gating turns the current tier level and tier type into a ClassGatingState and branches on it;
 * limited classes continue in a coroutine. Both CTA handlers send SharedAction through the same
 * dispatch entry. In every path here that opens a sheet or screen through a navigator, the
 * modal-shown notification comes before the navigator call.
 */
package com.calmevan.membership.gating

import com.calmevan.membership.common.data.UserTieringInfo
import com.calmevan.membership.gating.classmembershipinfo.ClassGatingState
import com.calmevan.membership.gating.exclusive.ContainsLimitedOrExclusiveClassSheetFragment
import com.calmevan.membership.gating.limitedpromo.LimitedPromoSheetFragmentViewModel
import com.calmevan.membership.gating.model.ClassTieringInfo
import com.calmevan.membership.gating.remainingworkouts.RemainingWorkoutsSheetFragment
import com.calmevan.membership.gating.tiercomparison.TierComparisonSheetFragment
import com.calmevan.membership.gating.tiercomparison.TierComparisonSheetFragmentViewModel
import com.calmevan.membership.gating.tierfeatures.TierFeaturesSheetFragmentViewModel
import com.calmevan.membership.gating.tierselection.TierSelectionFragment
import com.calmevan.membership.inapppurchases.api.InitialDeal
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.protecteddto.membership.tiers.TierType
import kotlinx.coroutines.launch
import shared.ClassGatingStateResolver
import shared.GatingDelegate
import shared.GatingResultListener
import shared.GatingScreenContract
import shared.GatingSheetConfig
import shared.MembershipGatingNavigator
import shared.ParameterizedViewModel
import shared.TieringInfoLoader
import shared.ViewModelScopes

class MembershipGatingFragmentViewModel : ParameterizedViewModel<MembershipGatingFragmentViewModel.Parameter>(), GatingScreenContract {
    /**
     * Navigator used directly by showManageMembership and showLimitedNewYearPromo, whereas the
     * loaded-info callbacks get their navigator from a dispatch result cast to
     * MembershipGatingNavigator.
     */
    private val navigator: MembershipGatingNavigator
    private val translationY: GatingDelegate
    /**
     * Primary CTA action, matched against PrimaryOnlyAction and SharedAction in
     * onPrimaryCtaClicked; any other value makes the click do nothing.
     */
    private val phase: GatingSheetConfig.CtaAction.PrimaryCta
    /**
     * Secondary CTA action, which may be null; a null value matches neither branch of
     * onSecondaryCtaClicked, so that click is a no-op.
     */
    private val aggregateHelper: GatingSheetConfig.CtaAction.SecondaryCta?
    private val tierSelectionListener: TierSelectionFragment.Listener
    private val remainingWorkoutsHelper: RemainingWorkoutsSheetFragment.Listener?
    private val exclusiveClassListener: ContainsLimitedOrExclusiveClassSheetFragment.Listener
    private val tierComparisonListener: TierComparisonSheetFragment.Listener

    /**
     * Builds the tier comparison sheet from the loaded UserTieringInfo; nothing is shown until
     * dispatch invokes the callback.
     */
    private fun openTierComparison() {
        val i = 2 % 2
        val onTieringInfo: (TieringInfoLoader.Loaded) -> Unit = { loaded ->
            val i1 = tierComparisonTick + 95
            tierComparisonTock = i1 % 128
            val i2 = i1 % 2
            val info: UserTieringInfo = loaded.userTieringInfo
            notifyModalShown(this, GatingModal.TierComparison)
            (dispatch(arrayOf<Any?>(this), 962752831, -962752826, System.currentTimeMillis().toInt()) as MembershipGatingNavigator)
                .showTierComparisonSheet(TierComparisonSheetFragmentViewModel.Parameter(info))
            val i3 = tierComparisonTock + 109
            tierComparisonTick = i3 % 128
            val i4 = i3 % 2
            if (i2 == 0) {
                throw NullPointerException()
            }
        }
        // Hands the callback over together with the identity hash of this view model
        dispatch(
            arrayOf<Any?>(this, onTieringInfo), 662302176, -662302172,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, this) as Int
        )
        val i1 = tick + 77
        tock = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Opens manage membership with the given source. The dispatch runs first, then the modal is
     * recorded as shown, and only then does the navigator open the screen.
     */
    private fun showManageMembership(source: NavigationSource) {
        val i = 2 % 2
        val i1 = tock + 77
        tick = i1 % 128
        val i2 = i1 % 2
        dispatch(
            arrayOf<Any?>(this), 864733853, -864733841,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, this) as Int
        )
        onModalShown(GatingModal.ManageMembership)
        navigator.openManageMembership(source)
        val i3 = tock + 47
        tick = i3 % 128
        val i4 = i3 % 2
    }

    /**
     * Works out how a class should be gated once tiering info has loaded, combining the class's
     * ClassTieringInfo with the user's current tier level and tier type.
     */
    private fun handleClassGating(classTieringInfo: ClassTieringInfo) {
        val i = 2 % 2
        val onTieringInfo: (TieringInfoLoader.Loaded) -> Unit = { loaded ->
            val i1 = classGatingTick + 67
            classGatingTock = i1 % 128
            val i2 = i1 % 2
            val i3 = classGatingTick + 71
            classGatingTock = i3 % 128
            val i4 = i3 % 2
            val resolver = dispatch(arrayOf<Any?>(this), 1130012653, -1130012646, System.currentTimeMillis().toInt()) as ClassGatingStateResolver
            val tierLevel = loaded.userTieringInfo.currentTier.level
            val type: TierType = loaded.userTieringInfo.tierType
            val state: ClassGatingState = resolver.resolve(classTieringInfo, tierLevel, type)
            if (state is ClassGatingState.Exclusive) {
                // Exclusive is tested first. For example, a class that resolves to Exclusive shows
                // the exclusive-class sheet and reports no access or upgrade result here.
                showExclusiveClassSheet(this)
            } else if (state !is ClassGatingState.Limited) {
                // Reached for any state other than Exclusive or Limited.
                // RequiresUpgradeToAppOneOrAbove reports onUpgradeRequired(false), and every
                // remaining state reports onAccessAllowed(true) to the same GatingResultListener.
                if (state is ClassGatingState.RequiresUpgradeToAppOneOrAbove) {
                    // This dispatch completes before the result listener is fetched and told that
                    // an upgrade is required.
                    dispatch(arrayOf<Any?>(this), 1747608028, -1747608027, System.currentTimeMillis().toInt())
                    (dispatch(arrayOf<Any?>(this), -1742303096, 1742303102, System.currentTimeMillis().toInt()) as GatingResultListener)
                        .onUpgradeRequired(false)
                } else {
                    (dispatch(arrayOf<Any?>(this), -1742303096, 1742303102, System.currentTimeMillis().toInt()) as GatingResultListener)
                        .onAccessAllowed(true)
                }
            } else {
                val i5 = classGatingTick + 49
                classGatingTock = i5 % 128
                val i6 = i5 % 2
                // Only Limited reaches this branch, because the earlier test was "state !is
                // Limited".
                handleLimitedClass(this, state)
                val i7 = classGatingTick + 53
                classGatingTock = i7 % 128
                val i8 = i7 % 2
            }
            if (i2 != 0) {
                throw NullPointerException()
            }
        }
        // Uses the same dispatch entry as the tier comparison and tier features paths, so all
        // three wait on the same tiering-info load mechanism.
        dispatch(
            arrayOf<Any?>(this, onTieringInfo), 662302176, -662302172,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, this) as Int
        )
        val i1 = tock + 23
        tick = i1 % 128
        val i2 = i1 % 2
    }

    /**
     * Routes a primary CTA click by comparing the configured action by equality; the result
     * depends only on phase, not on any argument.
     */
    private fun onPrimaryCtaClicked() {
        val i = 2 % 2
        val primaryCta = phase
        if (primaryCta == GatingSheetConfig.CtaAction.PrimaryOnlyAction) {
            val i1 = tick + 35
            tock = i1 % 128
            if (i1 % 2 != 0) {
                performPrimaryOnlyAction()
                val i2 = 82 / 0
            } else {
                performPrimaryOnlyAction()
            }
        } else if (primaryCta == GatingSheetConfig.CtaAction.SharedAction) {
            // SharedAction goes through the same dispatch entry that onSecondaryCtaClicked uses,
            // so both buttons trigger identical shared behaviour.
            dispatch(
                arrayOf<Any?>(this), -1449732197, 1449732211,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, this) as Int
            )
        }
        val i1 = tock + 83
        tick = i1 % 128
        val i2 = i1 % 2
    }

    /**
     * Hands the Limited state to LimitedClassGatingJob running in this view model's scope. launch
     * returns without waiting, so the limited-class work finishes after this method has returned.
     */
    private fun onLimitedClass(limited: ClassGatingState.Limited) {
        val i = 2 % 2
        ViewModelScopes.scopeOf(this).launch(block = LimitedClassGatingJob(limited, this, null))
        val i1 = tock + 77
        tick = i1 % 128
        if (i1 % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Opens the tier features sheet once tiering info has loaded, building its parameter from the
     * loaded UserTieringInfo plus the navigation source looked up for this view model.
     */
    private fun openTierFeatures() {
        val i = 2 % 2
        // Inside the callback, onTierFeaturesRequested and the modal-shown notification run before
        // the sheet parameter is built and the sheet is shown.
        val onTieringInfo: (TieringInfoLoader.Loaded) -> Unit = { loaded ->
            val i1 = tierFeaturesTock + 73
            tierFeaturesTick = i1 % 128
            val i2 = i1 % 2
            onTierFeaturesRequested(this)
            notifyModalShown(this, GatingModal.TierFeatures)
            val info: UserTieringInfo = loaded.userTieringInfo
            val source = navigationSourceOf(this)
            val parameter = TierFeaturesSheetFragmentViewModel.Parameter(info, source)
            (dispatch(arrayOf<Any?>(this), 962752831, -962752826, System.currentTimeMillis().toInt()) as MembershipGatingNavigator)
                .showTierFeaturesSheet(parameter)
            val i3 = tierFeaturesTock + 87
            tierFeaturesTick = i3 % 128
            val i4 = i3 % 2
            val i5 = tierFeaturesTick + 77
            tierFeaturesTock = i5 % 128
            if (i5 % 2 == 0) {
                throw NullPointerException()
            }
        }
        // Hands over the callback with the identity hash of this view model, the same way as the
        // other loaded-info paths.
        dispatch(
            arrayOf<Any?>(this, onTieringInfo), 662302176, -662302172,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, this) as Int
        )
        val i1 = tock + 67
        tick = i1 % 128
        if (i1 % 2 == 0) {
            val i2 = 61 / 0
        }
    }

    companion object {
        // Branch counters updated throughout this class and its callbacks
        private var tock = 0
        private var tick = 1
        private var tierComparisonTick = 0
        private var tierComparisonTock = 1
        private var classGatingTick = 1
        private var classGatingTock = 0
        private var tierFeaturesTick = 0
        private var tierFeaturesTock = 1

        /**
         * Static handler whose argument array must hold the view model at index 0. It reads the
         * secondary CTA and always returns null.
         */
        @JvmStatic
        private fun onSecondaryCtaClicked(args: Array<Any?>): Any? {
            val model = args[0] as MembershipGatingFragmentViewModel
            val i = 2 % 2
            val i1 = tock + 97
            tick = i1 % 128
            val i2 = i1 % 2
            val secondaryCta = model.aggregateHelper
            // SharedAction matches the primary handler's routing; SecondaryOnlyAction runs the
            // view model's own secondary action.
            if (secondaryCta == GatingSheetConfig.CtaAction.SharedAction) {
                dispatch(
                    arrayOf<Any?>(model), -1449732197, 1449732211,
                    Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, model) as Int
                )
            } else if (secondaryCta == GatingSheetConfig.CtaAction.SecondaryOnlyAction) {
                val i3 = tick + 37
                tock = i3 % 128
                val i4 = i3 % 2
                model.performSecondaryOnlyAction()
            }
            return null
        }

        /**
         * Static handler that expects the view model at index 0 and a TwoMonthsNewYearPromo at
         * index 1. A wrong type at either index fails the cast before anything is shown.
         */
        @JvmStatic
        private fun showLimitedNewYearPromo(args: Array<Any?>): Any? {
            val model = args[0] as MembershipGatingFragmentViewModel
            val promo = args[1] as InitialDeal.FreeTrial.TwoMonthsNewYearPromo
            val i = 2 % 2
            model.onModalShown(GatingModal.LimitedNewYearPromo)
            val navigator = model.navigator
            val source = model.currentNavigationSource()
            // The parameter combines the current navigation source and the promo with a constant
            // false flag, and the modal was recorded as shown just before this call.
            navigator.showLimitedPromoSheet(LimitedPromoSheetFragmentViewModel.Parameter(source, promo, false))
            val i1 = tock + 17
            tick = i1 % 128
            val i2 = i1 % 2
            return null
        }
    }
}
