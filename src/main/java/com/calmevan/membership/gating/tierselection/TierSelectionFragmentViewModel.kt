/*
 * Builds the state for a tier-selection screen from its Parameter and turns the screen's button
 * presses into navigator and router calls. Three nullable state flows stay empty until onRetry
 * fills them, and each is exposed filtered of nulls, so collectors see nothing before the first
 * onRetry. Clicks read the stored tier UI data and are ignored until that data exists. Parameter
 * is written to a Parcel and read back in one fixed field order, which writeToParcel and CREATOR
 * must keep in step.
 */
package com.calmevan.membership.gating.tierselection

import android.os.Parcel
import android.os.Parcelable
import com.calmevan.membership.common.data.UserTieringInfo
import com.calmevan.membership.gating.analytics.TieringAnalyticsValues
import com.calmevan.membership.inapppurchases.api.InitialDeal
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dto.FitnessDiscipline
import com.raltabex.protecteddto.membership.tiers.TierType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import common.BaseViewModel
import com.calmevan.dagger.viewmodel.ViewModelParameter as BundleArgument
import javax.inject.Inject as InjectConstructor
import shared.Logger
import shared.MembershipRepository
import shared.RetryListener
import shared.SubscriptionFilters
import shared.TierAction
import shared.TierButton
import shared.TierDataSource
import shared.TierItem
import shared.TierLevel
import shared.TierMapper
import shared.TierOption
import shared.TierOptionBuilder
import shared.TierProduct
import shared.TierProductKeys
import shared.TierProductProvider
import shared.TierRouter
import shared.TierSelectionActionBuilder
import shared.TierSource
import shared.TierUiData
import shared.TiersMapper
import shared.UserTierRepository
import shared.UserTierState

/**
 * Holds no data of its own apart from the three state flows below; everything else is read from
 * parameter() on each call.
 */
class TierSelectionFragmentViewModel @InjectConstructor constructor(
    private val navigator: TierSelectionFragment.Navigator,
    private val membershipRepository: MembershipRepository,
    private val router: TierRouter,
    private val userTierRepository: UserTierRepository,
    private val tierOptionBuilder: TierOptionBuilder,
    private val actionBuilder: TierSelectionActionBuilder,
    private val tierProductProvider: TierProductProvider
) : BaseViewModel<TierSelectionFragmentViewModel.Parameter>(), RetryListener {

    /**
     * Null means onRetry has not run yet; filterNotNull keeps that null from reaching collectors,
     * and as a StateFlow a value equal to the current one is not emitted again.
     */
    private val _tiersUiData = MutableStateFlow<TierUiData?>(null)
    private val tiersUiDataFlow: Flow<TierUiData> = _tiersUiData.asStateFlow().filterNotNull()

    private val _userTierState = MutableStateFlow<UserTierState?>(null)
    private val userTierStateFlow: Flow<UserTierState> = _userTierState.asStateFlow().filterNotNull()

    private val _tierItems = MutableStateFlow<List<TierItem>?>(null)
    private val tierItemsFlow: Flow<List<TierItem>> = _tierItems.asStateFlow().filterNotNull()

    /**
     * Order: filter the specialties, build the two-option UI data, the user tier state and the
     * items, then ask the router to load tiers. The UI data gets the unfiltered specialties while
     * loadTierItems gets the filtered specialries, and the lesson count goes to loadTierItems as a
     * string.
     */
    override fun onRetry() {
        val numberOfLessonsCompleted = parameter().userTieringInfo().numberOfLessonsCompleted()
        val specialries = membershipRepository
            .filterSubscriptions(
                SubscriptionFilters.TierFilter.AND,
                parameter().userTieringInfo().specialties()
            )

        _tiersUiData.value = tierUiData(
            parameter().userTieringInfo().specialties(),
            parameter().userTieringInfo().numberOfLessonsCompleted()
        )
        // The first argument comes from isSubscribedValue, which returns the Parameter's isTrial
        // field; the last comes from isSubscribedFlag, the isSubscribed field.
        _userTierState.value = UserTierState(
            parameter().isSubscribedValue(),
            parameter().exitOption(),
            parameter().isSubscribedFlag()
        )
        _tierItems.value = userTierRepository.loadTierItems(
            numberOfLessonsCompleted.toString(),
            specialries
        )
        refreshTierItems()
    }

    /**
     * Both options share tier type, level, tiers and pending flag and differ only in button,
     * source and action. AppOne's source and action also carry the lesson count, AppPlus's only
     * the specialties. isPending here holds Parameter.isPending, returned by isTrialFlag.
     */
    private fun tierUiData(specialties: List<FitnessDiscipline>, numberOfLessonsCompleted: Int): TierUiData {
        val tiers = parameter().tiers()
        val tierType = parameter().userTieringInfo().tierType()
        val tierLevel = parameter().tierLevel()
        val isPending = parameter().isTrialFlag()
        val tierAppOneSource = appOneTierSource(specialties, numberOfLessonsCompleted)
        val tierAppPlusSource = appPlusTierSource(specialties)
        val tierAppOneAction = appOneTierAction(numberOfLessonsCompleted, specialties)
        val tierAppPlusAction = appPlusTierAction(specialties)

        val tierOptionOne = tierOptionBuilder.buildOption(
            TierButton.AppOne,
            tierType,
            tierLevel,
            tiers,
            isPending,
            tierAppOneSource,
            tierAppOneAction
        )
        val tierOptionTwo = tierOptionBuilder.buildOption(
            TierButton.AppPlus,
            tierType,
            tierLevel,
            tiers,
            isPending,
            tierAppPlusSource,
            tierAppPlusAction
        )

        // The promo is only looked up for this tier type
        val promo = if (tierType == TierType.PromoEligible) {
            // Null either when no product is found for the tiers' key or when the product found is
            // not a Promo, because of the as? cast in findProduct.
            findProduct(tiers)?.promo()
        } else null

        return TierUiData(tiers, promo, tierOptionOne, tierOptionTwo)
    }

    /**
     * Default plus the specialties as plain items; no lesson count is involved.
     */
    private fun appPlusTierSource(specialties: List<FitnessDiscipline>): TierSource =
        TierSource(TierDataSource.Default, TierDataSource.Items(specialties))

    /**
     * Default plus the specialties indexed by the lesson count.
     */
    private fun appOneTierSource(specialties: List<FitnessDiscipline>, numberOfLessonsCompleted: Int): TierSource =
        TierSource(TierDataSource.Default, TierDataSource.Indexed(specialties, numberOfLessonsCompleted))

    private fun appPlusTierAction(specialties: List<FitnessDiscipline>): TierAction =
        actionBuilder.buildAction(TierSelectionActionBuilder.Screen.TIER_SELECTION, specialties)

    private fun appOneTierAction(numberOfLessonsCompleted: Int, specialties: List<FitnessDiscipline>): TierAction =
        actionBuilder.buildIndexedAction(TierSelectionActionBuilder.Screen.TIER_SELECTION, numberOfLessonsCompleted, specialties)

    /**
     * Run last in onRetry; passes the mapped tiers, three analytics values and the exit option to
     * the router.
     */
    private fun refreshTierItems() {
        router.loadTiers(
            TiersMapper.map(parameter().tiers()),
            parameter().tierAnalyticsValues().tierType(),
            parameter().tierAnalyticsValues().isTrial(),
            parameter().tierAnalyticsValues().tierValue(),
            parameter().exitOption()
        )
    }

    /**
     * True only when the exit option equals Back and the isSubscribed field is true. Example: Back
     * with isSubscribed false passes takeIf, then let yields false; any other exit option makes
     * takeIf null, so the elvis gives false.
     */
    fun isBackExitOption(): Boolean = parameter().exitOption()
        .takeIf { it == PaywallExitOption.Back }
        ?.let { parameter().isSubscribedFlag() }
        ?: false

    fun onAppOneButtonClicked() {
        Logger.log("TierSelectionFragmentViewModel:onAppOneButtonClicked")
        onTierButtonClicked(TierButton.AppOne)
    }

    fun onAppPlusButtonClicked() {
        Logger.log("TierSelectionFragmentViewModel:onAppPlusButtonClicked")
        onTierButtonClicked(TierButton.AppPlus)
    }

    /**
     * Looks the option up in the stored UI data and branches on its status. For Subscribed, the
     * router first opens subscription selection for the other level, then the navigator starts a
     * change between the two levels' terms. For Pending or Unsubscribed, the navigator starts the
     * flow for this button's tier.
     */
    private fun onTierButtonClicked(tier: TierButton) {
        Logger.log("TierSelectionFragmentViewModel:onTierButtonClicked tier=$tier")
        val tiersUiData = _tiersUiData.value

        // A click before the first onRetry lands here and does nothing beyond the log.
        if (tiersUiData == null) {
            Logger.log("TierSelectionFragmentViewModel:onTierButtonClicked tiersUiData is null, returning early")

            return
        }

        val tierOption = when (tier) {
            TierButton.AppOne -> tiersUiData.tierOptionOne()
            TierButton.AppPlus -> tiersUiData.tierOptionPlus()
        }

        when (val status = tierOption.status()) {
            is TierOption.Status.Subscribed -> {
                val tierLevelSubscribed = status.level
                // Example: subscribed at level L gives the other level L', and the change goes
                // from termFor(tier, L) to termFor(tier, L').
                val tierLevelUnsubscribed = TierMapper.otherLevel(tierLevelSubscribed)

                // The router call is made before the navigator call below.
                launchSubscriptionPromo(tierLevelUnsubscribed)

                val oldTier = TierMapper.termFor(tier, tierLevelSubscribed)
                val newTier = TierMapper.termFor(tier, tierLevelUnsubscribed)

                Logger.log("TierSelectionFragmentViewModel:onTierButtonClicked user is subscribed to this tier; launching flow for subscription change from=$oldTier/to=$newTier")

                navigator.launchSubscriptionChange(oldTier, newTier)
            }

            is TierOption.Status.Pending, is TierOption.Status.Unsubscribed -> {
                Logger.log("TierSelectionFragmentViewModel:onTierButtonClicked user is not subscribed to this tier; launching flow for Tier=$tier")

                navigator.launchTierFlow(tier)
            }
        }
    }

    /**
     * Back, close and exit each map to a different navigator call; none of them touches the state
     * flows.
     */
    fun onBackFromTierSelection() {
        navigator.dismissTierSelection()
    }

    fun onCloseButtonClicked() {
        navigator.closeTierSelection()
    }

    fun onExitTierSelection() {
        navigator.exitTierSelection()
    }

    /**
     * The navigation source is always SubscriptionSelection, whichever level is passed in.
     */
    private fun launchSubscriptionPromo(tier: TierLevel) {
        router.openSubscriptionSelection(
            tier,
            NavigationSource.SubscriptionSelection
        )
    }

    /**
     * The lookup key comes only from the tiers value, so equal tiers always give the same key.
     */
    private fun findProduct(promos: MembershipInAppPurchasesClient.SubscriptionTierInfo.Tiers): TierProduct.Promo? =
        tierProductProvider.lookup(TierProductKeys.lookupKey(promos)) as? TierProduct.Promo

    /**
     * Hands the chosen promo straight to the navigator with no check against the stored promo.
     */
    fun onPromoSelected(promo: InitialDeal.FreeTrial.TwoMonthsNewYearPromo) {
        navigator.selectPromo(promo)
    }

    /**
     * Returns the read-only, null-filtered view, so callers cannot set the state themselves.
     */
    fun userTierState(): Flow<UserTierState> = userTierStateFlow

    fun tiersUiData(): Flow<TierUiData> = tiersUiDataFlow

    fun tierItems(): Flow<List<TierItem>> = tierItemsFlow

    /**
     * Screen arguments are kept private and read through accessors. Two accessor names differ from
     * their fields: isSubscribedValue returns isTrial, and isTrialFlag returns isPending.
     */
    data class Parameter(
        private val tiers: MembershipInAppPurchasesClient.SubscriptionTierInfo.Tiers,
        private val isSubscribed: Boolean,
        private val isTrial: Boolean,
        private val exitOption: PaywallExitOption.ParcelableOption,
        private val userTieringInfo: UserTieringInfo,
        private val tierLevel: TierLevel?,
        private val isPending: Boolean,
        private val analyticsValues: TieringAnalyticsValues
    ) : BundleArgument {

        fun tierAnalyticsValues(): TieringAnalyticsValues = analyticsValues

        fun userTieringInfo(): UserTieringInfo = userTieringInfo

        fun isSubscribedFlag(): Boolean = isSubscribed

        fun isSubscribedValue(): Boolean = isTrial

        fun isTrialFlag(): Boolean = isPending

        fun tierLevel(): TierLevel? = tierLevel

        fun exitOption(): PaywallExitOption.ParcelableOption = exitOption

        fun tiers(): MembershipInAppPurchasesClient.SubscriptionTierInfo.Tiers = tiers

        /**
         * Written in the order createFromParcel reads: tiers, isSubscribed, isTrial, exitOption,
         * userTieringInfo, tierLevel, isPending, then analytics, with booleans stored as 1 or 0. A
         * null tierLevel writes only 0; otherwise 1 is written, followed by the enum name.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeParcelable(tiers, flags)
            writeInt(if (isSubscribed) 1 else 0)
            writeInt(if (isTrial) 1 else 0)
            writeParcelable(exitOption, flags)
            writeParcelable(userTieringInfo, flags)
            tierLevel?.let {
                writeInt(1)
                writeString(it.name)
            } ?: writeInt(0)
            writeInt(if (isPending) 1 else 0)
            // Written inline rather than through writeParcelable, so it must be read back with its
            // CREATOR directly, not with readParcelable.
            analyticsValues.writeToParcel(parcel, flags)
        }

        /**
         * No file descriptors are written, so the flags are zero.
         */
        override fun describeContents(): Int = 0

        companion object {

            /**
             * JvmField exposes CREATOR as a static field, which the Parcelable mechanism requires.
             */
            @JvmField
            val CREATOR = object : Parcelable.Creator<Parameter> {
                // Each !! throws if a parcelable comes back null, and valueOf throws if the stored
                // name matches no TierLevel constant.
                override fun createFromParcel(parcel: Parcel): Parameter =
                    with(parcel) {
                        Parameter(
                            tiers = readParcelable(Parameter::class.java.classLoader)!!,
                            isSubscribed = readInt() != 0,
                            isTrial = readInt() != 0,
                            exitOption = readParcelable(Parameter::class.java.classLoader)!!,
                            userTieringInfo = readParcelable(Parameter::class.java.classLoader)!!,
                            tierLevel = if (readInt() != 0) TierLevel.valueOf(readString()!!) else null,
                            isPending = readInt() != 0,
                            analyticsValues = TieringAnalyticsValues.CREATOR.createFromParcel(parcel)
                        )
                    }

                // Returns an array of the requested size with every slot null.
                override fun newArray(size: Int): Array<Parameter?> = arrayOfNulls(size)
            }
        }
    }
}
