/*
 * Holds one factory for each membership gating sheet and returns it from a matching accessor,
 * while launch, event, modal and exit handling go through single dispatch calls keyed by an
 * integer pair. Each accessor that reads a factory field directly also rewrites branchSeed,
 * branchState or both. These counters live in the companion object, so every instance shares them.
 * Some accessors throw depending on the parity of the new value, so the result of a call depends
 * on the order of all earlier accessor calls. Dispatch results are cast to each caller's declared
 * type.
 */
package com.calmevan.membership.gating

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
import com.calmevan.navigation.common.NavigationSource
import common.BaseViewModel
import common.CollectionItemInfoProvider
import common.CommTimeout
import common.DeprecatedMethod
import common.DomainAdapter
import common.Drainer
import common.GatingEvents
import common.GatingStore
import common.PolarisTagAdapter
import common.SerializeFilter
import common.ViewModelContract
import java.lang.reflect.InvocationTargetException

/**
 * View model behind the membership gating sheets.
 */
class MembershipGatingFragmentViewModel(
    private val serializeFilter: SerializeFilter,
    private val domainAdapter: DomainAdapter,
    private val drainer: Drainer,
    private val deprecatedMethod: DeprecatedMethod,
    private val commTimeout: CommTimeout,
    private val polarisTagAdapter: PolarisTagAdapter,
    private val gatingStore: GatingStore,
    private val manageMembershipField: ManageMembershipSheetFragment.Factory,
    private val tierSelectionField: TierSelectionFragment.Factory,
    private val termSelectionField: TermSelectionSheetFragment.Factory,
    private val upgradeFreeToAppOneField: UpgradeFreeToAppOneMonthlySheetFragment.Factory,
    private val exclusiveClassField: ExclusiveClassSheetFragment.Factory,
    private val remainingWorkoutsField: RemainingWorkoutsSheetFragment.Factory,
    private val containsLimitedOrExclusiveField: ContainsLimitedOrExclusiveClassSheetFragment.Factory,
    private val simplifiedPaywallField: SimplifiedTierSelectionPaywallFragment.Factory,
    private val recommendedTierField: RecommendedTierFragment.Factory,
    private val tierComparisonField: TierComparisonSheetFragment.Factory,
    private val freeForLimitedTimeField: FreeForLimitedTimeSheetFragment.Factory,
    private val tierFeaturesField: TierFeaturesSheetFragment.Factory,
    private val classQuotaField: UsingClassQuotaSheetFragment.Factory,
    private val limitedPromoField: LimitedPromoSheetFragment.Factory
) : BaseViewModel<MembershipGatingFragmentViewModel.Parameter>(), ViewModelContract {

    // The counter updates and parity checks in the members below guard branches that fail on purpose.
    private val isProfilePlacement: Boolean
        get() {
            val zero = 2 % 2
            // Reads branchSeed and stores (branchSeed + 103) % 128 into branchState; with the
            // initial seed of 0 the sum is 103, so branchState becomes 103.
            val next = branchSeed + 103
            branchState = next % 128
            val parity = next % 2
            val parameter = parameter()
            // Only an odd sum reaches the return below; an even one ends the getter with
            // NullPointerException, after parameter() has already been read.
            if (parity == 0) {
                val profilePlacement = parameter.launchState is LaunchState.ProfilePlacement
                (null as Any?)!!.hashCode()
                throw NullPointerException()
            }
            return parameter.launchState is LaunchState.ProfilePlacement
        }

    // Returns classQuotaField unconditionally; both writes go to branchSeed, so only (branchState
    // + 103) % 128 persists, e.g. 104 from the initial branchState of 1.
    fun classQuotaFactory(): UsingClassQuotaSheetFragment.Factory {
        val zero = 2 % 2
        val state = branchState
        val next = state + 95
        branchSeed = next % 128
        val parity = next % 2
        val factory = this.classQuotaField
        val following = state + 103
        branchSeed = following % 128
        val followingParity = following % 2
        return factory
    }

    fun upgradeFreeToAppOneFactory(): UpgradeFreeToAppOneMonthlySheetFragment.Factory {
        val zero = 2 % 2
        val next = branchState + 93
        branchSeed = next % 128
        // Here an odd sum throws; from the initial branchState of 1 the sum is 94, so branchSeed
        // becomes 94 and the factory is returned.
        if (next % 2 != 0) {
            (null as Any?)!!.hashCode()
            throw NullPointerException()
        }
        return upgradeFreeToAppOneField
    }

    // Never throws; the persisted branchSeed is (branchState + 119) % 128, which is 120 when
    // branchState is still 1, replacing the earlier +95 value.
    fun tierSelectionFactory(): TierSelectionFragment.Factory {
        val zero = 2 % 2
        val state = branchState
        val next = state + 95
        branchSeed = next % 128
        val parity = next % 2
        val factory = this.tierSelectionField
        val following = state + 119
        branchSeed = following % 128
        val followingParity = following % 2
        return factory
    }

    fun tierFeaturesFactory(): TierFeaturesSheetFragment.Factory {
        val zero = 2 % 2
        val next = branchState + 9
        val seed = next % 128
        branchSeed = seed
        val parity = next % 2
        val factory = this.tierFeaturesField
        // The second step chains from the new seed rather than the original state, so both
        // counters change: from branchState 1, branchSeed becomes 10 and branchState 103, and the
        // odd 103 lets the factory return.
        val following = seed + 93
        branchState = following % 128
        if (following % 2 == 0) {
            (null as Any?)!!.hashCode()
            throw NullPointerException()
        }
        return factory
    }

    // Reads branchSeed and writes branchState; an even sum throws, while the initial seed of 0
    // gives 75 and returns tierComparisonField.
    fun tierComparisonFactory(): TierComparisonSheetFragment.Factory {
        val zero = 2 % 2
        val next = branchSeed + 75
        branchState = next % 128
        if (next % 2 == 0) {
            (null as Any?)!!.hashCode()
            throw NullPointerException()
        }
        return tierComparisonField
    }

    // Never throws; branchSeed ends as (branchState + 101) % 128, which is 102 from the initial
    // state.
    fun termSelectionFactory(): TermSelectionSheetFragment.Factory {
        val zero = 2 % 2
        val state = branchState
        val next = state + 89
        branchSeed = next % 128
        val parity = next % 2
        val factory = this.termSelectionField
        val following = state + 101
        branchSeed = following % 128
        val followingParity = following % 2
        return factory
    }

    fun simplifiedPaywallFactory(): SimplifiedTierSelectionPaywallFragment.Factory {
        val zero = 2 % 2
        val seed = branchSeed
        val next = seed + 31
        branchState = next % 128
        val parity = next % 2
        val factory = this.simplifiedPaywallField
        // The second sum again starts from the saved seed, so branchState ends as (branchSeed +
        // 101) % 128 and the +31 write is discarded; from seed 0 that is 101, which is odd, so the
        // factory is returned.
        val following = seed + 101
        branchState = following % 128
        if (following % 2 == 0) {
            (null as Any?)!!.hashCode()
            throw NullPointerException()
        }
        return factory
    }

    fun remainingWorkoutsFactory(): RemainingWorkoutsSheetFragment.Factory {
        val zero = 2 % 2
        val next = branchState + 77
        var seed = next % 128
        branchSeed = seed
        val factory: RemainingWorkoutsSheetFragment.Factory
        // Both branches assign the same field; on an odd first sum the division raises
        // ArithmeticException before anything is returned.
        if (next % 2 != 0) {
            factory = this.remainingWorkoutsField
            val failing = 66 / 0
        } else {
            factory = this.remainingWorkoutsField
        }
        // The later check uses the updated seed: from branchState 1 the seed is 78, then 175,
        // stored as 47 in branchState; 175 is odd, so no exception follows.
        seed += 97
        branchState = seed % 128
        if (seed % 2 == 0) {
            throw NullPointerException()
        }
        return factory
    }

    // Goes through dispatch instead of reading recommendedTierField, passing this and the identity
    // hash fetched by reflection on java.lang.System. The Throws list covers the checked
    // exceptions that Class.forName, getMethod and invoke can raise, and a result of another type
    // fails the cast with ClassCastException.
    val recommendedTierFactory: RecommendedTierFragment.Factory
        @Throws(
            ClassNotFoundException::class,
            IllegalAccessException::class,
            NoSuchMethodException::class,
            InvocationTargetException::class
        )
        get() = dispatch(arrayOf<Any?>(this), 1012366728, -1012366720,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, this) as Int) as RecommendedTierFragment.Factory

    // Never throws; branchState ends as (branchSeed + 53) % 128, replacing the +107 value.
    fun manageMembershipFactory(): ManageMembershipSheetFragment.Factory {
        val zero = 2 % 2
        val seed = branchSeed
        val next = seed + 107
        branchState = next % 128
        val parity = next % 2
        val factory = manageMembershipField
        val following = seed + 53
        branchState = following % 128
        val followingParity = following % 2
        return factory
    }

    // An even sum throws; from branchSeed 0 the sum 27 is odd, so branchState becomes 27 and
    // limitedPromoField is returned.
    fun limitedPromoFactory(): LimitedPromoSheetFragment.Factory {
        val zero = 2 % 2
        val next = branchSeed + 27
        branchState = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return limitedPromoField
    }

    // Never throws; branchState ends as (branchSeed + 7) % 128, which is 7 from the initial seed.
    fun freeForLimitedTimeFactory(): FreeForLimitedTimeSheetFragment.Factory {
        val zero = 2 % 2
        val seed = branchSeed
        val next = seed + 125
        branchState = next % 128
        val parity = next % 2
        val factory = freeForLimitedTimeField
        val following = seed + 7
        branchState = following % 128
        val followingParity = following % 2
        return factory
    }

    // An odd sum throws; the initial branchState of 1 gives 102, so branchSeed becomes 102 and the
    // factory is returned.
    fun exclusiveClassFactory(): ExclusiveClassSheetFragment.Factory {
        val zero = 2 % 2
        val next = branchState + 101
        branchSeed = next % 128
        if (next % 2 != 0) {
            (null as Any?)!!.hashCode()
            throw NullPointerException()
        }
        return exclusiveClassField
    }

    fun containsLimitedOrExclusiveFactory(): ContainsLimitedOrExclusiveClassSheetFragment.Factory {
        val zero = 2 % 2
        val next = branchState + 97
        var seed = next % 128
        branchSeed = seed
        // The parity check runs before the field is read, so an odd sum fails with branchState
        // untouched. Otherwise branchState becomes (seed + 35) % 128; for example 98 + 35 = 133,
        // stored as 5.
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        val factory = containsLimitedOrExclusiveField
        seed += 35
        branchState = seed % 128
        val followingParity = seed % 2
        return factory
    }

    // The members below are routed through dispatch by their index pair.
    private fun refreshLaunchState() {
        // Each wrapper below puts this first in the argument array, followed by its own parameters
        // in declaration order, and takes the third integer from System.identityHashCode invoked
        // reflectively; Kotlin does not require the reflection exceptions to be declared here.
        dispatch(arrayOf<Any?>(this), -777481201, 777481222,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, this) as Int)
    }

    private fun launchFlow() {
        dispatch(arrayOf<Any?>(this), -1449732197, 1449732211,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, this) as Int)
    }

    private fun handleEvent(event: GatingEvents.Event) {
        dispatch(arrayOf<Any?>(this, event), -1817019491, 1817019506,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, this) as Int)
    }

    private fun observeSubscription() {
        dispatch(arrayOf<Any?>(this), 1863017285, -1863017283,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, this) as Int)
    }

    private fun handleNewYearPromo(promo: InitialDeal.FreeTrial.TwoMonthsNewYearPromo) {
        dispatch(arrayOf<Any?>(this, promo), -308158263, 308158279,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, this) as Int)
    }

    private fun exitFlow() {
        dispatch(arrayOf<Any?>(this), -1543670138, 1543670149,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, this) as Int)
    }

    private fun bootstrap() {
        dispatch(arrayOf<Any?>(this), 736469184, -736469184,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, this) as Int)
    }

    private fun presentModal(modal: GatingModal) {
        dispatch(arrayOf<Any?>(this, modal), 1963414915, -1963414895,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, this) as Int)
    }

    // The cast to Boolean fails with an exception if dispatch returns null or a value of another
    // type.
    private fun shouldShowMembership(): Boolean {
        return dispatch(arrayOf<Any?>(this), -573039224, 573039242,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, this) as Int) as Boolean
    }

    // The listener is only packed into the array as a function value; this wrapper never invokes
    // it itself.
    private fun observeEvents(listener: (GatingEvents.Event) -> Unit) {
        dispatch(arrayOf<Any?>(this, listener), 662302176, -662302172,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, this) as Int)
    }

    private fun handleModal(modal: GatingModal) {
        dispatch(arrayOf<Any?>(this, modal), -1197241331, 1197241344,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, this) as Int)
    }

    private fun closeGating() {
        dispatch(arrayOf<Any?>(this), 864733853, -864733841,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, this) as Int)
    }

    companion object {
        /**
         * Both counters are shared by all instances because they live in the companion. They only
         * grow by positive constants and are reduced modulo 128 on every write, so they stay
         * within 0 to 127 and cannot overflow.
         */
        private var branchSeed = 0
        private var branchState = 1

        @JvmStatic
        private fun recommendedTierOf(args: Array<Any?>): Any? {
            // Expects the view model as the first array element, the same shape
            // recommendedTierFactory builds; any other first element fails the cast.
            val model = args[0] as MembershipGatingFragmentViewModel
            val zero = 2 % 2
            val seed = branchSeed
            val next = seed + 47
            branchState = next % 128
            val parity = next % 2
            val factory = model.recommendedTierField
            val following = seed + 117
            branchState = following % 128
            // Persists (branchSeed + 117) % 128 into branchState, replacing the +47 value; an even
            // result throws, while from seed 0 the odd 117 returns recommendedTierField.
            if (following % 2 == 0) {
                (null as Any?)!!.hashCode()
                throw NullPointerException()
            }
            return factory
        }

        @JvmStatic
        fun restart(model: MembershipGatingFragmentViewModel) {
            // The public helpers below take the model explicitly and use the current time,
            // truncated to Int, as the third integer instead of an identity hash, so that value
            // varies with time rather than per instance.
            dispatch(arrayOf<Any?>(model), 1747608028, -1747608027, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        fun dispatchEvent(model: MembershipGatingFragmentViewModel, event: GatingEvents.Event) {
            dispatch(arrayOf<Any?>(model, event), 334631771, -334631761, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        fun navigateFrom(model: MembershipGatingFragmentViewModel, source: NavigationSource) {
            dispatch(arrayOf<Any?>(model, source), 2110311943, -2110311940, System.currentTimeMillis().toInt())
        }

        /**
         * These accessor-style helpers cast the dispatch result to the named type, so a mismatched
         * result throws ClassCastException at the caller.
         */
        @JvmStatic
        fun polarisTagAdapterOf(model: MembershipGatingFragmentViewModel): PolarisTagAdapter =
            dispatch(arrayOf<Any?>(model), 589369905, -589369888, System.currentTimeMillis().toInt()) as PolarisTagAdapter

        @JvmStatic
        fun domainAdapterOf(model: MembershipGatingFragmentViewModel): DomainAdapter =
            dispatch(arrayOf<Any?>(model), -1742303096, 1742303102, System.currentTimeMillis().toInt()) as DomainAdapter

        @JvmStatic
        fun serializeFilterOf(model: MembershipGatingFragmentViewModel): SerializeFilter =
            dispatch(arrayOf<Any?>(model), 962752831, -962752826, System.currentTimeMillis().toInt()) as SerializeFilter

        @JvmStatic
        fun drainerOf(model: MembershipGatingFragmentViewModel): Drainer =
            dispatch(arrayOf<Any?>(model), -349236592, 349236611, System.currentTimeMillis().toInt()) as Drainer

        @JvmStatic
        fun collectionItemInfoOf(model: MembershipGatingFragmentViewModel): CollectionItemInfoProvider =
            dispatch(arrayOf<Any?>(model), 1130012653, -1130012646, System.currentTimeMillis().toInt()) as CollectionItemInfoProvider

        @JvmStatic
        fun showModal(model: MembershipGatingFragmentViewModel, modal: GatingModal) {
            dispatch(arrayOf<Any?>(model, modal), -1892018187, 1892018196, System.currentTimeMillis().toInt())
        }

        /**
         * The unchecked cast to T is erased at runtime, so any Throwable, checked or not, is
         * thrown unchanged; the RuntimeException return type lets callers write throw rethrow(e)
         * to satisfy flow analysis.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        private fun <T : Throwable> rethrow(thrown: Throwable): RuntimeException {
            throw thrown as T
        }
    }
}
