/*
 * Routes a gated class to the membership sheet that fits it, for the gating fragment. resetState
 * matches the ClassGatingCardState and either calls onExclusiveClass, runs a keyed dispatch, or
 * does nothing. The open methods pass dispatch a callback that receives a
 * MembershipStateLoader.State and builds the sheet's arguments from it. Each sheet path first
 * records the modal through collectModal or showModal, then asks a GatingNavigator to present it;
 * that navigator comes either from modalPresenter or from a keyed dispatch. Two companion
 * counters, shared by every instance, are stepped modulo 128 on most calls, and their parity picks
 * between branches.
 */
package com.calmevan.membership.gating

import com.calmevan.membership.common.data.UserTieringInfo
import com.calmevan.membership.gating.classmembershipinfo.ClassGatingCardState
import com.calmevan.membership.gating.exclusive.ContainsLimitedOrExclusiveClassSheetFragment
import com.calmevan.membership.gating.exclusive.ContainsLimitedOrExclusiveClassSheetFragmentViewModel
import com.calmevan.membership.gating.quota.UsingClassQuotaSheetFragment
import com.calmevan.membership.gating.tierselection.PaywallExitOption
import com.calmevan.membership.gating.tierselection.TierSelectionFragmentViewModel
import com.calmevan.membership.gating.upgradefreetoappone.UpgradeFreeToAppOneMonthlySheetFragmentViewModel
import com.calmevan.membership.inapppurchases.api.InitialDealWithPrice
import com.calmevan.navigation.common.NavigationSource
import common.BaseViewModel
import shared.ClassGatingHandler
import shared.Drainer
import shared.GatingNavigator
import shared.MembershipStateLoader
import shared.MultisetHolder
import shared.SourceProvider
import shared.TagAdapter
import shared.createInitialDealWithPrice
import shared.toTierSelectionParameter

/**
 * Implements ClassGatingHandler over a Parameter whose source() feeds the tier selection path; in
 * the shown code, modalPresenter is the only constructor field read.
 */
class MembershipGatingFragmentViewModel(
    private val modalPresenter: GatingNavigator,
    private val drainer: Drainer,
    private val tagAdapter: TagAdapter,
    private val multisets: MultisetHolder,
    private val sourceBuilder: SourceProvider.Factory.Builder,
    private val containsLimitedSheet: ContainsLimitedOrExclusiveClassSheetFragment.Factory,
    private val quotaSheet: UsingClassQuotaSheetFragment.Factory
) : BaseViewModel<MembershipGatingFragmentViewModel.Parameter>(), ClassGatingHandler {
    companion object {
        // Counters stepped on each call; their parity selects the branch taken.
        private var callIndex = 0
        /**
         * Both counters start here: callIndex at 0 and callSeed at 1. Only non-negative offsets
         * are added before each % 128, so both stay within 0..127. On a first
         * showRemainingWorkoutsFor, step is 0 + 79 = 79, callSeed becomes 79 and the odd path
         * runs.
         */
        private var callSeed = 1

        /**
         * Presents the remaining workouts sheet for the model and membership state held in [os].
         */
        @JvmStatic
        private fun showRemainingWorkoutsFor(os: Array<Any?>): Any? {
            // The caller packs the receiver and its arguments into os, so the element order here
            // must match the call site: the model first, then the state.
            val model = os[0] as MembershipGatingFragmentViewModel
            val state = os[1] as MembershipStateLoader.State
            // Reads callIndex but writes callSeed, so the two counters step each other in turn
            // rather than themselves.
            val step = callIndex + 79
            callSeed = step % 128
            if (step % 2 == 0) {
                dispatch(
                    arrayOf<Any?>(model), 864733853, -864733841,
                    Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                        .invoke(null, model) as Int
                )
                model.collectModal(GatingModal.RemainingWorkouts)
                model.modalPresenter.showRemainingWorkouts(state.userTieringInfo(), model.navigationSource())
                throw NullPointerException()
            }
            // The odd path records RemainingWorkouts before presenting it, so the modal is
            // collected ahead of the navigator call.
            dispatch(
                arrayOf<Any?>(model), 864733853, -864733841,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                    .invoke(null, model) as Int
            )
            model.collectModal(GatingModal.RemainingWorkouts)
            // The sheet takes the user tiering info from the state passed in, together with this
            // model's navigation source.
            model.modalPresenter.showRemainingWorkouts(state.userTieringInfo(), model.navigationSource())
            // Steps callSeed again after the sheet is shown, for example 0 + 107 = 107 when
            // callIndex is still 0.
            val next = callIndex + 107
            callSeed = next % 128
            return null
        }

        /**
         * Presents the free for limited time sheet for the model held in [os].
         */
        @JvmStatic
        private fun showFreeForLimitedTime(os: Array<Any?>): Any? {
            val model = os[0] as MembershipGatingFragmentViewModel
            // With the starting callSeed of 1, step is 64, callIndex becomes 64, and the even
            // branch is taken.
            val step = callSeed + 63
            callIndex = step % 128
            if (step % 2 == 0) {
                dispatch(
                    arrayOf<Any?>(model), 864733853, -864733841,
                    Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                        .invoke(null, model) as Int
                )
                model.collectModal(GatingModal.FreeForLimitedTime)
                // Unlike the remaining workouts path, presentation here goes through
                // GatingNavigator.dispatch with the navigator as the only packed argument, keyed
                // by the navigator's identity hash.
                val navigator = model.modalPresenter
                GatingNavigator.dispatch(
                    arrayOf<Any?>(navigator), -741306080, 741306084,
                    Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                        .invoke(null, navigator) as Int
                )
                return null
            }
            dispatch(
                arrayOf<Any?>(model), 864733853, -864733841,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                    .invoke(null, model) as Int
            )
            model.collectModal(GatingModal.FreeForLimitedTime)
            val navigator = model.modalPresenter
            GatingNavigator.dispatch(
                arrayOf<Any?>(navigator), -741306080, 741306084,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                    .invoke(null, navigator) as Int
            )
            throw NullPointerException()
        }

        /**
         * Loads the membership state for the model held in [os] and presents the remaining workouts sheet.
         */
        @JvmStatic
        private fun openFlow(os: Array<Any?>): Any? {
            // Only the model is read from os; the callback built below captures it and forwards
            // the state to showSheet.
            val model = os[0] as MembershipGatingFragmentViewModel
            dispatch(
                arrayOf<Any?>(model, { state: MembershipStateLoader.State ->
                    model.showSheet(state)
                }), 662302176, -662302172,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                    .invoke(null, model) as Int
            )
            // Runs after dispatch has been handed the callback, so the counter step does not
            // depend on when the state arrives.
            val step = callIndex + 111
            callSeed = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return null
        }

        /**
         * Loads the membership state for the model held in [os] and hands it on to the remaining workouts sheet.
         */
        @JvmStatic
        private fun openFromCallback(os: Array<Any?>): Any? {
            // Same dispatch key as openFlow, but the callback repacks model and state into an
            // array for showRemainingWorkoutsFor instead of calling showSheet.
            val model = os[0] as MembershipGatingFragmentViewModel
            dispatch(
                arrayOf<Any?>(model, { state: MembershipStateLoader.State ->
                    showRemainingWorkoutsFor(arrayOf<Any?>(model, state))
                }), 662302176, -662302172,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                    .invoke(null, model) as Int
            )
            // Steps from callSeed into callIndex; for example, callSeed 79 gives 154 % 128 = 26.
            val step = callSeed + 75
            callIndex = step % 128
            return null
        }
    }

    /**
     * Presents the sheet for a class that contains a limited or exclusive class.
     */
    private fun showContainsLimitedSheet(
        builder: ContainsLimitedOrExclusiveClassSheetFragmentViewModel.Arguments
    ) {
        // dispatch reaches a member of this class picked by its numeric keys.
        dispatch(
            arrayOf<Any?>(this), 864733853, -864733841,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, this) as Int
        )
        // The Arguments are wrapped into the collected modal and also passed straight to the
        // navigator, so both see the same object.
        collectModal(GatingModal.ContainsLimitedOrExclusiveClass(builder))
        modalPresenter.showContainsLimitedOrExclusiveClass(builder, navigationSource())
        val step = callSeed + 121
        callIndex = step % 128
    }

    /**
     * Presents the using class quota sheet once the membership state is loaded.
     */
    private fun openQuotaSheet() {
        // All work except the counter step happens in the callback, after a
        // MembershipStateLoader.State is delivered to it.
        dispatch(
            arrayOf<Any?>(this, { state: MembershipStateLoader.State ->
                clearGating(this)
                // clearGating runs before showModal, so the gating is cleared before UsingQuota is
                // recorded.
                showModal(this, GatingModal.UsingQuota)
                (dispatch(arrayOf<Any?>(this), 962752831, -962752826, System.currentTimeMillis().toInt()) as GatingNavigator)
                    .showUsingQuota(state.userTieringInfo(), navigationSourceOf(this))
            }), 662302176, -662302172,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, this) as Int
        )
        // With callIndex 0, step is 63 and callSeed becomes 63.
        val step = callIndex + 63
        callSeed = step % 128
    }

    /**
     * Presents the remaining workouts sheet.
     */
    private fun showSheet(builder: MembershipStateLoader.State) {
        // The counter steps before anything is shown: with callIndex 0, callSeed becomes 21, and
        // then callIndex becomes (21 + 113) % 128 = 6.
        val step = callIndex + 21
        callSeed = step % 128
        dispatch(
            arrayOf<Any?>(this), 864733853, -864733841,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, this) as Int
        )
        collectModal(GatingModal.RemainingWorkouts)
        val navigator = modalPresenter
        // Packs the navigator, the user tiering info and the navigation source, in that order, and
        // keys the call by the navigator's identity hash.
        GatingNavigator.dispatch(
            arrayOf<Any?>(navigator, builder.userTieringInfo(), navigationSource()), -639544429, 639544429,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, navigator) as Int
        )
        val next = callSeed + 113
        callIndex = next % 128
    }

    /**
     * Presents the sheet for upgrading to App One Monthly.
     */
    private fun openUpgradeSheet() {
        dispatch(
            arrayOf<Any?>(this, { state: MembershipStateLoader.State ->
                clearGating(this)
                // Records UpgradeFreeToAppOneMonthly only after clearGating, matching the order
                // used in the quota path.
                showModal(this, GatingModal.UpgradeFreeToAppOneMonthly)
                val info = state.userTieringInfo()
                // The dispatch result is cast to List<Nothing> without a check and then passed on
                // as the sheet's list argument.
                @Suppress("UNCHECKED_CAST")
                val list = UserTieringInfo.dispatch(
                    arrayOf<Any?>(info), -1045785760, 1045785760,
                    Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                        .invoke(null, info) as Int
                ) as List<Nothing>
                val quota = state.userTieringInfo().quotaCount()
                // The price comes from the initial deal of the current offer's plan in the
                // purchase state, so it follows whatever offer the state holds now.
                val price: InitialDealWithPrice = createInitialDealWithPrice(
                    state.purchaseState().offers().current().plan().initialDeal()
                )
                // The navigator is taken from a dispatch keyed with the current time, not from
                // modalPresenter, and is cast to GatingNavigator.
                val navigator = dispatch(
                    arrayOf<Any?>(this), 962752831, -962752826, System.currentTimeMillis().toInt()
                ) as GatingNavigator
                val source: NavigationSource = navigationSourceOf(this)
                // Arguments go in the order price, list, quota, source, matching the Parameter
                // constructor.
                navigator.showUpgradeFreeToAppOneMonthly(
                    UpgradeFreeToAppOneMonthlySheetFragmentViewModel.Parameter(price, list, quota, source)
                )
            }), 662302176, -662302172,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, this) as Int
        )
        // With callSeed 1, step is 116 and callIndex becomes 116.
        val step = callSeed + 115
        callIndex = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * Presents the Tier Selection Fragment.
     */
    private fun openExclusiveSheet() {
        dispatch(
            arrayOf<Any?>(this, { state: MembershipStateLoader.State ->
                resetGating(this)
                // Calls resetGating rather than clearGating before it records TierSelection.
                showModal(this, GatingModal.TierSelection)
                // The source comes from this view model's Parameter, not from navigationSourceOf
                // as the other sheets use.
                val source: NavigationSource = parameter().source()
                val exitOption = PaywallExitOption.Back
                // Built from the state with the tierSelectionFor result, the literals false and
                // true, and PaywallExitOption.Back as the exit option.
                val builder: TierSelectionFragmentViewModel.Parameter = state.toTierSelectionParameter(
                    source,
                    tierSelectionFor(this, state),
                    false,
                    true,
                    exitOption
                )
                (dispatch(arrayOf<Any?>(this), 962752831, -962752826, System.currentTimeMillis().toInt()) as GatingNavigator)
                    .showTierSelection(builder)
            }), 662302176, -662302172,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, this) as Int
        )
        // With callIndex 0, step is 25 and callSeed becomes 25.
        val step = callIndex + 25
        callSeed = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Takes the route that fits the class gating card state.
     */
    private fun resetState(classGatingCardState: ClassGatingCardState) {
        // The counter steps on every call, whichever state is matched.
        val step = callIndex + 73
        callSeed = step % 128
        // Exclusive and ExclusiveWithFreeTrialOffer share onExclusiveClass; AlwaysFree and
        // AppOneMonthlyUpsell leave everything as it is; Limited and FreeForLimitedTime each run a
        // dispatch with their own key pair.
        when (classGatingCardState) {
            ClassGatingCardState.Exclusive -> {
                onExclusiveClass()
            }
            ClassGatingCardState.AlwaysFree -> {
                // Do Nothing
            }
            is ClassGatingCardState.Limited -> {
                // A second step inside this branch writes callSeed again, replacing the value set
                // at the top of resetState.
                val branch = callIndex + 119
                callSeed = branch % 128
                if (branch % 2 == 0) {
                    dispatch(
                        arrayOf<Any?>(this), -1543670138, 1543670149,
                        Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                            .invoke(null, this) as Int
                    )
                    throw NullPointerException()
                }
                // Both parity paths of Limited use the same key pair and the same receiver.
                dispatch(
                    arrayOf<Any?>(this), -1543670138, 1543670149,
                    Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                        .invoke(null, this) as Int
                )
            }
            is ClassGatingCardState.ExclusiveWithFreeTrialOffer -> {
                onExclusiveClass()
            }

            is ClassGatingCardState.FreeForLimitedTime -> {
                // Uses offset 69 instead of 119, so the two dispatching cases can land on
                // different parity for the same callIndex.
                val branch = callIndex + 69
                callSeed = branch % 128
                if (branch % 2 == 0) {
                    dispatch(
                        arrayOf<Any?>(this), 736469184, -736469184,
                        Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                            .invoke(null, this) as Int
                    )
                    throw NullPointerException()
                }
                // Both parity paths of FreeForLimitedTime use the same key pair, keyed by this
                // model's identity hash.
                dispatch(
                    arrayOf<Any?>(this), 736469184, -736469184,
                    Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                        .invoke(null, this) as Int
                )
            }

            is ClassGatingCardState.AppOneMonthlyUpsell -> {

            }
        }
    }
}
