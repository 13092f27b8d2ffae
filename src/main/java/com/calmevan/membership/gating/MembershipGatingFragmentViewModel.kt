/*
 * Holds the collaborators and sheet listeners of the membership gating view model, and a companion
 * object that routes calls into it. The companion's dispatch method reduces two integer keys to a
 * case number and hands an argument array to a bridge helper, which casts args[0] back to the view
 * model and then reads one of its fields or calls one of its members. Around each such access,
 * every helper steps two shared counters, branchCounter and branchSeed, always storing them modulo
 * 128 so they stay within 0 to 127. Some helpers re-enter dispatch with fixed key pairs. The
 * counters live in the companion, so every view model instance shares them.
 */
package com.calmevan.membership.gating

import com.calmevan.membership.gating.classmembershipinfo.ClassGatingState
import com.calmevan.membership.gating.exclusive.ContainsLimitedOrExclusiveClassSheetFragment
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
import com.calmevan.navigation.common.NavigationSource
import shared.AppInfoProvider
import common.BaseViewModel
import shared.ClassInfoProvider
import shared.Config
import shared.DispatcherProvider
import shared.FeatureFlagProvider
import shared.GatingAnalytics
import shared.MembershipGatingContract
import shared.MembershipOffer
import shared.MembershipProvider
import shared.PurchaseManager
import shared.ResourceProvider
import shared.SubscriptionManager
import shared.TierProvider
import shared.UserSessionProvider

/**
 * Implements MembershipGatingContract on top of BaseViewModel, typed by its nested Parameter; most
 * collaborators are lateinit, so reading one through the companion before it is assigned throws
 * UninitializedPropertyAccessException.
 */
class MembershipGatingFragmentViewModel : BaseViewModel<MembershipGatingFragmentViewModel.Parameter>(), MembershipGatingContract {

    private var flag: Boolean = false

    /**
     * Returned unchanged by the inline case 5 branch of dispatch.
     */
    private lateinit var membershipProvider: MembershipProvider

    /**
     * Returned by getAppInfoProvider, which dispatch reaches through case 6.
     */
    private lateinit var appInfoProvider: AppInfoProvider

    private lateinit var subscriptionManager: SubscriptionManager

    private lateinit var userSessionProvider: UserSessionProvider

    private lateinit var featureFlagProvider: FeatureFlagProvider

    /**
     * Returned by getClassInfoProvider, which dispatch reaches through case 7.
     */
    private lateinit var classInfoProvider: ClassInfoProvider

    private lateinit var purchaseManager: PurchaseManager

    /**
     * Returned by getTierProvider, which dispatch reaches through case 17.
     */
    private lateinit var tierProvider: TierProvider

    /**
     * Read directly by the public getGatingAnalytics helper, without going through dispatch.
     */
    private lateinit var gatingAnalytics: GatingAnalytics

    private lateinit var dispatcherProvider: DispatcherProvider

    private lateinit var resourceProvider: ResourceProvider

    /**
     * Nullable with a null start, unlike the lateinit fields, so reading it before assignment
     * yields null instead of throwing.
     */
    private var gatingModalTracker: GatingModalTracker? = null

    private lateinit var gatingFlag: Config.Gating.Flag

    private lateinit var gatingSetting: Config.Gating.Setting

    /**
     * One listener per gating sheet or fragment type; the companion below reads none of them.
     */
    private lateinit var manageMembershipListener: ManageMembershipSheetFragment.Listener

    private lateinit var tierSelectionListener: TierSelectionFragment.Listener

    private lateinit var termSelectionListener: TermSelectionSheetFragment.Listener

    private lateinit var upgradeFreeToAppOneListener: UpgradeFreeToAppOneMonthlySheetFragment.Listener

    private lateinit var exclusiveClassListener: ExclusiveClassSheetFragment.Listener

    private lateinit var remainingWorkoutsListener: RemainingWorkoutsSheetFragment.Listener

    private lateinit var containsLimitedOrExclusiveClassListener: ContainsLimitedOrExclusiveClassSheetFragment.Listener

    private lateinit var simplifiedPaywallListener: SimplifiedTierSelectionPaywallFragment.Listener

    private lateinit var recommendedTierListener: RecommendedTierFragment.Listener

    private lateinit var tierComparisonListener: TierComparisonSheetFragment.Listener

    private lateinit var freeForLimitedTimeListener: FreeForLimitedTimeSheetFragment.Listener

    private lateinit var tierFeaturesListener: TierFeaturesSheetFragment.Listener

    private lateinit var usingClassQuotaListener: UsingClassQuotaSheetFragment.Listener

    private lateinit var limitedPromoListener: LimitedPromoSheetFragment.Listener

    /**
     * Bridge layer: each helper receives the view model either as a parameter or as args[0], which
     * lets it reach private members, as a companion object may.
     */
    companion object {

        // Counters stepped on every call; some of their values divert into a failing branch.
        private var branchCounter: Int = 0
        /**
         * branchSeed starts at 1 and branchCounter at 0, so the first helper's arithmetic depends
         * on which counter it reads; for example, a first call to dismiss gives step = 1 + 7 = 8
         * and stores branchCounter = 8.
         */
        private var branchSeed: Int = 1

        // Routes to the bridge method selected by the two keys.
        fun dispatch(args: Array<Any?>, first: Int, second: Int, hash: Int): Any? {
            // The selector below is a weighted mix of first, second, their complements and their
            // OR combinations; only first and second feed it, so the hash argument never affects
            // which branch runs.
            val notSecond = second.inv()
            // Every branch of the when assigns result exactly once, so the val is always set
            // before the return.
            val result: Any?
            when (first * 1649 + second * 825 + (first or notSecond) * -824 + (second or first) * -1648 + (first.inv() or notSecond) * 824) {
                1 -> result = invokeClose(args)
                2 -> result = invokeOpen(args)
                3 -> result = invokeNavigate(args)
                4 -> result = invokeSelect(args)
                // Case 5 is the only branch handled inline instead of through a helper; it returns
                // the model's membershipProvider.
                5 -> {
                    val model = args[0] as MembershipGatingFragmentViewModel
                    val zero = 2 % 2
                    // Worked example: with branchSeed = 1, step = 78, so branchCounter becomes 78,
                    // and branchSeed then becomes (78 + 121) % 128 = 71.
                    val step = branchSeed + 77
                    branchCounter = step % 128
                    val counter = branchCounter
                    val parity = step % 2
                    result = model.membershipProvider
                    val nextStep = counter + 121
                    branchSeed = nextStep % 128
                    val nextParity = nextStep % 2
                }
                6 -> result = getAppInfoProvider(args)
                7 -> result = getClassInfoProvider(args)
                8 -> result = invokeConfirm(args)
                9 -> result = invokeModal(args)
                10 -> result = invokePurchase(args)
                11 -> result = invokeLoad(args)
                12 -> result = invokeUpdate(args)
                13 -> result = invokeModalUpdate(args)
                14 -> result = invokeSubmit(args)
                15 -> result = invokeSchedule(args)
                16 -> result = invokeCancel(args)
                17 -> result = getTierProvider(args)
                18 -> result = invokeRetry(args)
                19 -> result = invokeRefresh(args)
                20 -> result = invokeModalTracking(args)
                21 -> result = invokeTrack(args)
                else -> result = invokeDefault(args)
            }
            return result
        }

        /**
         * Calls dismissModal on the model; both counter writes go to branchCounter and both read
         * branchSeed, so the second overwrites the first: with branchSeed = 1, branchCounter
         * becomes 8 and then 116.
         */
        fun dismiss(model: MembershipGatingFragmentViewModel) {
            val zero = 2 % 2
            val step = branchSeed + 7
            branchCounter = step % 128
            val parity = step % 2
            model.dismissModal()
            val nextStep = branchSeed + 115
            branchCounter = nextStep % 128
            val nextParity = nextStep % 2
        }

        /**
         * Passes the modal on to showModal after branchCounter has been set from branchSeed + 67.
         */
        fun refreshModal(model: MembershipGatingFragmentViewModel, modal: GatingModal) {
            val zero = 2 % 2
            val step = branchSeed + 67
            branchCounter = step % 128
            val parity = step % 2
            model.showModal(modal)
            if (parity != 0) {
                val crash = 2 / 0
            }
        }

        /**
         * Hands the Limited gating state to handleLimitedClass unchanged, stepping branchCounter
         * from branchSeed before and after the call.
         */
        fun refreshLimited(model: MembershipGatingFragmentViewModel, limited: ClassGatingState.Limited) {
            val zero = 2 % 2
            val step = branchSeed + 91
            branchCounter = step % 128
            val parity = step % 2
            model.handleLimitedClass(limited)
            val nextStep = branchSeed + 65
            branchCounter = nextStep % 128
            val nextParity = nextStep % 2
        }

        /**
         * Passes the two TierWithTerm values to handleTierChange in the order received. Afterward,
         * branchSeed is rebuilt from branchCounter, so each counter feeds the other: with
         * branchSeed = 1, branchCounter becomes 48 and then branchSeed becomes 109.
         */
        fun refreshTerms(model: MembershipGatingFragmentViewModel, term: TierWithTerm, term1: TierWithTerm) {
            val zero = 2 % 2
            val step = branchSeed + 47
            branchCounter = step % 128
            val parity = step % 2
            model.handleTierChange(term, term1)
            if (parity != 0) {
                throw NullPointerException()
            }
            val nextStep = branchCounter + 61
            branchSeed = nextStep % 128
            val nextParity = nextStep % 2
        }

        /**
         * Forwards the offer and the deal to handleDeal. Both counter updates here derive
         * branchSeed from branchCounter, which neither update changes.
         */
        fun refreshDeal(model: MembershipGatingFragmentViewModel, offer: MembershipOffer, deal: InitialDeal) {
            val zero = 2 % 2
            val step = branchCounter + 71
            branchSeed = step % 128
            val parity = step % 2
            model.handleDeal(offer, deal)
            if (parity == 0) {
                throw NullPointerException()
            }
            val nextStep = branchCounter + 75
            branchSeed = nextStep % 128
            if (nextStep % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Re-enters dispatch with the model and modal under a fixed key pair. The hash argument is
         * System.identityHashCode of the model, looked up and invoked by reflection; dispatch
         * ignores it. Whatever dispatch returns is discarded, and this helper returns null.
         */
        private fun invokeModal(args: Array<Any?>): Any? {
            val model = args[0] as MembershipGatingFragmentViewModel
            val modal = args[1] as GatingModal
            val zero = 2 % 2
            val step = branchCounter + 29
            branchSeed = step % 128
            if (step % 2 == 0) {
                dispatch(arrayOf<Any?>(model, modal), -1197241331, 1197241344,
                    Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                        .invoke(null, model) as Int)
                val crash = 22 / 0
            } else {
                dispatch(arrayOf<Any?>(model, modal), -1197241331, 1197241344,
                    Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                        .invoke(null, model) as Int)
            }
            val nextStep = branchSeed + 115
            branchCounter = nextStep % 128
            val nextParity = nextStep % 2
            return null
        }

        /**
         * Calls reset on the model; the surrounding arithmetic changes only the companion
         * counters, never the model.
         */
        fun resetCounter(model: MembershipGatingFragmentViewModel) {
            val zero = 2 % 2
            val step = branchSeed + 35
            branchCounter = step % 128
            val parity = step % 2
            model.reset()
            val nextStep = branchSeed + 47
            branchCounter = nextStep % 128
            val nextParity = nextStep % 2
        }

        /**
         * Triggers loadState on the model, with branchSeed derived from branchCounter + 51
         * beforehand.
         */
        fun refreshState(model: MembershipGatingFragmentViewModel) {
            val zero = 2 % 2
            val step = branchCounter + 51
            branchSeed = step % 128
            val parity = step % 2
            model.loadState()
            if (parity == 0) {
                val crash = 12 / 0
            }
            val nextStep = branchCounter + 103
            branchSeed = nextStep % 128
            val nextParity = nextStep % 2
        }

        /**
         * Case 17 of dispatch: reads tierProvider from the model and returns it as Any?. Both
         * counter writes target branchSeed and start from the same saved counter, so only the
         * second one persists.
         */
        private fun getTierProvider(args: Array<Any?>): Any? {
            val model = args[0] as MembershipGatingFragmentViewModel
            val zero = 2 % 2
            val counter = branchCounter
            val step = counter + 65
            branchSeed = step % 128
            val parity = step % 2
            val provider = model.tierProvider
            val nextStep = counter + 21
            branchSeed = nextStep % 128
            if (nextStep % 2 == 0) {
                throw NullPointerException()
            }
            return provider
        }

        /**
         * Calls updateState on the model; both later counter writes store into branchSeed from
         * branchCounter, so the second value replaces the first.
         */
        fun requestUpdate(model: MembershipGatingFragmentViewModel) {
            val zero = 2 % 2
            val step = branchCounter + 31
            branchSeed = step % 128
            val parity = step % 2
            model.updateState()
            if (parity == 0) {
                throw NullPointerException()
            }
            val nextStep = branchCounter + 1
            branchSeed = nextStep % 128
            if (nextStep % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Case 7 of dispatch: returns the model's classInfoProvider, computing both branchSeed
         * writes from one snapshot of branchCounter.
         */
        private fun getClassInfoProvider(args: Array<Any?>): Any? {
            val model = args[0] as MembershipGatingFragmentViewModel
            val zero = 2 % 2
            val counter = branchCounter
            val step = counter + 73
            branchSeed = step % 128
            val parity = step % 2
            val provider = model.classInfoProvider
            val nextStep = counter + 123
            branchSeed = nextStep % 128
            if (nextStep % 2 == 0) {
                val crash = 89 / 0
            }
            return provider
        }

        /**
         * Public accessor that returns gatingAnalytics directly. With branchCounter = 0,
         * branchSeed is set to 109 and then to 75; the returned value does not depend on the
         * counters.
         */
        fun getGatingAnalytics(model: MembershipGatingFragmentViewModel): GatingAnalytics {
            val zero = 2 % 2
            val counter = branchCounter
            val step = counter + 109
            branchSeed = step % 128
            val parity = step % 2
            val analytics = model.gatingAnalytics
            val nextStep = counter + 75
            branchSeed = nextStep % 128
            val nextParity = nextStep % 2
            return analytics
        }

        /**
         * Follows the same pattern as invokeModal, with a different fixed key pair: it packs the
         * model and modal into an array, passes the reflected identity hash, and discards
         * dispatch's result.
         */
        fun dispatchModalTracking(model: MembershipGatingFragmentViewModel, modal: GatingModal) {
            val zero = 2 % 2
            val step = branchSeed + 111
            branchCounter = step % 128
            if (step % 2 != 0) {
                dispatch(arrayOf<Any?>(model, modal), 1963414915, -1963414895,
                    Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                        .invoke(null, model) as Int)
                val crash = 46 / 0
            } else {
                dispatch(arrayOf<Any?>(model, modal), 1963414915, -1963414895,
                    Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                        .invoke(null, model) as Int)
            }
            val nextStep = branchSeed + 109
            branchCounter = nextStep % 128
            val nextParity = nextStep % 2
        }

        /**
         * Forwards the enabled flag unchanged to setTracking on the model.
         */
        fun refreshTrackingFlag(model: MembershipGatingFragmentViewModel, enabled: Boolean) {
            val zero = 2 % 2
            val step = branchSeed + 55
            branchCounter = step % 128
            val parity = step % 2
            model.setTracking(enabled)
            if (parity != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Calls refresh on the model and then stores branchCounter from branchSeed + 11, replacing
         * the value written just before the call.
         */
        fun refreshFavicon(model: MembershipGatingFragmentViewModel) {
            val zero = 2 % 2
            val step = branchSeed + 87
            branchCounter = step % 128
            val parity = step % 2
            model.refresh()
            val nextStep = branchSeed + 11
            branchCounter = nextStep % 128
            if (nextStep % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Returns checkCollection's result unchanged; the counter steps around the call never
         * alter it.
         */
        fun hasCollection(model: MembershipGatingFragmentViewModel): Boolean {
            val zero = 2 % 2
            val step = branchCounter + 117
            branchSeed = step % 128
            val parity = step % 2
            val setCollection = model.checkCollection()
            val nextStep = branchSeed + 125
            branchCounter = nextStep % 128
            if (nextStep % 2 != 0) {
                throw NullPointerException()
            }
            return setCollection
        }

        /**
         * Calls complete on the model. Worked example: with branchCounter = 0, branchSeed becomes
         * 87 and then 21.
         */
        fun requestComplete(model: MembershipGatingFragmentViewModel) {
            val zero = 2 % 2
            val step = branchCounter + 87
            branchSeed = step % 128
            val parity = step % 2
            model.complete()
            val nextStep = branchCounter + 21
            branchSeed = nextStep % 128
            val nextParity = nextStep % 2
        }

        /**
         * Reached from dispatch; args[1] must hold a NavigationSource, because a missing or
         * mistyped element makes the cast throw before navigate runs.
         */
        private fun invokeNavigate(args: Array<Any?>): Any? {
            val model = args[0] as MembershipGatingFragmentViewModel
            val source = args[1] as NavigationSource
            val zero = 2 % 2
            val step = branchCounter + 109
            branchSeed = step % 128
            val parity = step % 2
            model.navigate(source)
            if (parity == 0) {
                throw NullPointerException()
            }
            return null
        }

        /**
         * Builds a one-element array, so whichever helper these keys select can read only args[0];
         * the identity hash is passed as in the other re-entering helpers and is ignored.
         */
        fun dispatchUpdate(model: MembershipGatingFragmentViewModel) {
            val zero = 2 % 2
            val step = branchCounter + 9
            branchSeed = step % 128
            val parity = step % 2
            dispatch(arrayOf<Any?>(model), 864733853, -864733841,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                    .invoke(null, model) as Int)
            val nextStep = branchSeed + 19
            branchCounter = nextStep % 128
            val nextParity = nextStep % 2
        }

        /**
         * Hands the modal to trackModal, then sets branchSeed from branchCounter + 55.
         */
        fun refreshModalSecond(model: MembershipGatingFragmentViewModel, modal: GatingModal) {
            val zero = 2 % 2
            val step = branchCounter + 81
            branchSeed = step % 128
            val parity = step % 2
            model.trackModal(modal)
            if (parity == 0) {
                throw NullPointerException()
            }
            val nextStep = branchCounter + 55
            branchSeed = nextStep % 128
            val nextParity = nextStep % 2
        }

        /**
         * Returns the model's navigationSource() value as received, with branchCounter stepped
         * from branchSeed both before and after the read.
         */
        fun getNavigationSource(model: MembershipGatingFragmentViewModel): NavigationSource {
            val zero = 2 % 2
            val step = branchSeed + 65
            branchCounter = step % 128
            val parity = step % 2
            val source = model.navigationSource()
            if (parity != 0) {
                val crash = 40 / 0
            }
            val nextStep = branchSeed + 123
            branchCounter = nextStep % 128
            if (nextStep % 2 != 0) {
                val crash = 11 / 0
            }
            return source
        }

        /**
         * Case 6 of dispatch: counter is declared as a var so the same value can be stored into
         * branchCounter, increased by 27, and then stored into branchSeed; for example, branchSeed
         * = 1 gives branchCounter = 24.
         */
        private fun getAppInfoProvider(args: Array<Any?>): Any? {
            val model = args[0] as MembershipGatingFragmentViewModel
            val zero = 2 % 2
            val step = branchSeed + 23
            var counter = step % 128
            branchCounter = counter
            val parity = step % 2
            val provider = model.appInfoProvider
            if (parity != 0) {
                throw NullPointerException()
            }
            counter += 27
            branchSeed = counter % 128
            if (counter % 2 == 0) {
                throw NullPointerException()
            }
            return provider
        }

        /**
         * Case 1 of dispatch: calls finish on the model and returns null, after branchCounter is
         * set from branchSeed + 39.
         */
        private fun invokeClose(args: Array<Any?>): Any? {
            val model = args[0] as MembershipGatingFragmentViewModel
            val zero = 2 % 2
            val step = branchCounter + 45
            branchSeed = step % 128
            val parity = step % 2
            model.finish()
            val nextStep = branchSeed + 39
            branchCounter = nextStep % 128
            if (nextStep % 2 != 0) {
                throw NullPointerException()
            }
            return null
        }

    }
}
