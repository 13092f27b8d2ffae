/*
 * Holds four separately loaded pieces of membership data (subscription tier info, user tiering
 * info, a tier recommendation and the membership list) as state flows and merges them into one
 * combined flow of MembershipTiersData. load fills them: it fetches the subscription tier info
 * once, then starts long-lived collectors in the caller's scope that push each membership update
 * and each tiering result into their state. refresh and clear reset three of the states; only the
 * collectors started by load write memberships and user tiering info again. The deprecated
 * current* getters read the latest state values directly instead of observing.
 */
package app

import com.calmevan.membership.common.data.Membership
import com.calmevan.membership.common.data.UserQuotaInfo
import com.calmevan.membership.common.data.UserTieringInfo
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient
import com.calmevan.membership.recommendedtierpaywall.RecommendedTierDetailsOrNone
import com.raltabex.protecteddto.membership.tiers.TieringInfoResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class MembershipTiersDataStore(
    private val purchaseDetailsClient: MembershipInAppPurchasesClient,
    private val viewportPlugin: MembershipSource,
    private val dateFormatter: TieringDateFormatter,
    private val tieringRepository: TieringInfoRepository,
    private val channel: MembershipsMapper,
    private val sequence: TieringErrorReporter,
    private val view: UserActivityTypesRepository,
    private val recommendedTierResolver: RecommendedTierResolver,
) : MembershipTiersStore {
    /**
     * One combined snapshot; memberships keeps its own DataState, so the snapshot can be complete
     * while the membership list is still loading or has failed.
     */
    data class MembershipTiersData(
        val subscriptionTierInfo: MembershipInAppPurchasesClient.SubscriptionTierInfo,
        val userTieringInfo: UserTieringInfo,
        val recommendedTierDetails: RecommendedTierDetailsOrNone,
        val memberships: DataState<List<Membership>, Throwable>
    ) {
        override fun toString(): String =
            "BuiltInFictitiousFunctionClassFactory(BuiltInFictitiousFunctionClassFactory=$subscriptionTierInfo" +
                ", accessgetALLcp=$userTieringInfo, ProtoBufTypeBuilder=$recommendedTierDetails" +
                ", setIconSize=$memberships)"
    }

    companion object;

    /**
     * Each state starts as NotLoaded, so the combined flow emits NotLoaded until the first results
     * arrive.
     */
    private val userTieringInfoState =
        MutableStateFlow<DataState<UserTieringInfo, Throwable>>(DataState.NotLoaded)
    private val subscriptionTierInfoState =
        MutableStateFlow<DataState<MembershipInAppPurchasesClient.SubscriptionTierInfo, Throwable>>(
            DataState.NotLoaded
        )
    private val recommendationState =
        MutableStateFlow<DataState<RecommendedTierDetailsOrNone, Throwable>>(
            DataState.NotLoaded
        )
    private val membershipsState =
        MutableStateFlow<DataState<List<Membership>, Throwable>>(
            DataState.NotLoaded
        )

    private val membershipsStateFlow = membershipsState.asStateFlow()

    /**
     * A user tiering failure wins over a subscription failure. A failed recommendation does not
     * give Failure; it falls to NotLoaded. Example: user Success, subscription Success,
     * recommendation NotLoaded gives NotLoaded; setting the recommendation to Success(None) then
     * gives Success. distinctUntilChanged compares snapshots by data class equality, so pushing an
     * equal value again emits nothing.
     */
    private val tiersFlow: Flow<DataState<MembershipTiersData, Throwable>> =
        combine(
            userTieringInfoState,
            subscriptionTierInfoState,
            recommendationState,
            membershipsState
        ) { userTieringInfo, subscriptionTierInfo, recommendation, memberships ->
            when {
                userTieringInfo is DataState.Failure -> DataState.Failure(userTieringInfo.error)
                subscriptionTierInfo is DataState.Failure -> DataState.Failure(subscriptionTierInfo.error)
                // Membership state is not checked, so the snapshot is built even while memberships
                // is NotLoaded or Failure.
                userTieringInfo is DataState.Success &&
                    subscriptionTierInfo is DataState.Success &&
                    recommendation is DataState.Success -> DataState.Success(
                    MembershipTiersData(
                        subscriptionTierInfo.data,
                        userTieringInfo.data,
                        recommendation.data,
                        memberships
                    )
                )

                else -> DataState.NotLoaded
            }
        }.distinctUntilChanged()

    override val membershipTiersFlow: Flow<DataState<MembershipTiersData, Throwable>>
        get() = tiersFlow

    fun updateSubscriptionTierInfo(membershipSubscriptionProducts: DataState<MembershipInAppPurchasesClient.SubscriptionTierInfo, Throwable>) {
        DebugLog.log(
            "MembershipTiersDataStore:updateSubscriptionTierInfo $membershipSubscriptionProducts"
        )
        subscriptionTierInfoState.value = membershipSubscriptionProducts
    }

    fun updateUserTieringInfo(defaultTierInfo: DataState<UserTieringInfo, Throwable>) {
        DebugLog.log(
            "MembershipTiersDataStore:updateUserTieringInfo $defaultTierInfo"
        )
        userTieringInfoState.value = defaultTierInfo
    }

    fun updateMemberships(status: DataState<List<Membership>, Throwable>) {
        DebugLog.log(
            "MembershipTiersDataStore:updateMemberships $status"
        )
        membershipsState.value = status
    }

    /**
     * The recommendation is always stored as Success, so this state never holds Failure through
     * this method.
     */
    fun updateRecommendationInfo(recommendedTierDetailsOrNone: RecommendedTierDetailsOrNone) {
        DebugLog.log(
            "MembershipTiersDataStore:updateRecommendationInfo $recommendedTierDetailsOrNone"
        )
        recommendationState.value = DataState.Success(recommendedTierDetailsOrNone)
    }

    /**
     * One Failure is written to three states; the recommendation is left unchanged, and the
     * combined flow still reports Failure because the user tiering check comes first.
     */
    fun setError(throwable: Throwable) {
        DataState.Failure(throwable).also {
            updateUserTieringInfo(it)
            updateMemberships(it)
            updateSubscriptionTierInfo(it)
        }
    }

    /**
     * The steps run in order: the subscription fetch suspends until it finishes, and the
     * repository refresh suspends before its collector starts. The two collectors live in service
     * until it is cancelled. Calling load again starts further collectors alongside the earlier
     * ones.
     */
    suspend fun load(
        service: CoroutineScope,
        forceRefreshSubscriptions: Boolean = false,
        includeUserRecommendationInfo: Boolean = false
    ) {
        DebugLog.log("forceRefreshSubscriptions=$forceRefreshSubscriptions")
        DebugLog.log("includeUserRecommendationInfo=$includeUserRecommendationInfo")

        fetchSubscriptionTierInfo()
        observeMemberships(service)
        loadUserTieringInfo(service, forceRefreshSubscriptions)

        // Without a recommendation, None is stored as Success so the combined flow can still reach
        // Success.
        if (!includeUserRecommendationInfo) {
            updateRecommendationInfo(RecommendedTierDetailsOrNone.None)
            return
        }

        loadRecommendation()
    }

    /**
     * Only subscription tier info is fetched again here. Memberships and user tiering info return
     * through the collectors that load started, so they stay NotLoaded if load was never called.
     */
    suspend fun refresh() {
        clear()
        fetchSubscriptionTierInfo()
        viewportPlugin.request()
        tieringRepository.refresh(true)
    }

    /**
     * The recommendation state keeps its last value.
     */
    fun clear() {
        updateUserTieringInfo(DataState.NotLoaded)
        updateMemberships(DataState.NotLoaded)
        updateSubscriptionTierInfo(DataState.NotLoaded)
    }

    private suspend fun fetchSubscriptionTierInfo() {
        val result = purchaseDetailsClient.getSubscriptionTierInfo()
        // The error lambda returns the error it receives unchanged.
        updateSubscriptionTierInfo(DataStates.mapError(Outcomes.toDataState(result)) { error, _ -> error })
    }

    /**
     * request is called before collection starts. Each update goes through channel.map and then
     * replaces the whole membership state.
     */
    private fun observeMemberships(scope: CoroutineScope) {
        viewportPlugin.request()
        FlowOperators.map(viewportPlugin.updates()) { update -> channel.map(update) }
            .onEach { memberships -> updateMemberships(memberships) }
            .launchIn(scope)
    }

    /**
     * Every Outcome the repository emits replaces the user tiering state, so a later Success
     * overwrites an earlier Failure.
     */
    private suspend fun loadUserTieringInfo(scope: CoroutineScope, forceRefresh: Boolean) {
        tieringRepository.refresh(forceRefresh)
        tieringRepository.tieringInfo()
            .onEach { result ->
                when (result) {
                    is Outcome.Success -> updateUserTieringInfo(DataState.Success(result.value.toUserTieringInfo()))
                    is Outcome.Failure -> updateUserTieringInfo(DataState.Failure(result.error))
                }
            }
            .launchIn(scope)
    }

    private suspend fun loadRecommendation() {
        // Resetting first makes the combined flow show NotLoaded while the resolver runs, instead
        // of a stale recommendation.
        recommendationState.value = DataState.NotLoaded
        val recommendation = when (val result = view.fetchUserActivityTypesWithTiers()) {
            is Outcome.Success -> recommendedTierResolver.resolve(result.value)
            is Outcome.Failure -> {
                DebugLog.log("error loading UserActivityTypesWithTiers: ${result.error.message}")
                // A failed fetch is logged and reported, then treated as no recommendation rather
                // than as an error.
                sequence.report(result.error)
                RecommendedTierDetailsOrNone.None
            }
        }
        updateRecommendationInfo(recommendation)
    }

    @Deprecated(
        "prefer observing flows instead of reading the flow's current state",
        ReplaceWith("dataStateFlow")
    )
    /**
     * A Failure or NotLoaded subscription state gives Failure; otherwise tier picks its entry from
     * the loaded info.
     */
    fun currentTierInfo(tier: SubscriptionTier): Outcome<MembershipInAppPurchasesClient.SubscriptionTierInfo.Tiers.TierInfo> =
        Outcomes.map(currentSubscriptionTierInfo()) { subscriptionTierInfo -> tier.selectFrom(subscriptionTierInfo) }

    @Deprecated(
        "prefer observing flows instead of reading the flow's current state",
        ReplaceWith("dataStateFlow")
    )
    fun currentMembership(membershipId: String): Outcome<Membership> =
        when (val memberships = membershipsState.value) {
            DataState.NotLoaded -> {
                Outcome.Failure(Throwable("Memberships not Loaded"))
            }

            is DataState.Success -> {
                // find returns the first membership whose id matches, so later duplicates are
                // ignored; no match gives a Failure.
                memberships.data.find { it.id == membershipId }?.let {
                    Outcome.Success(
                        it
                    )
                }
                    ?: Outcome.Failure(
                        Throwable("Membership Not Found")
                    )
            }

            is DataState.Failure -> {
                Outcome.Failure(memberships.error)
            }
        }

    @Deprecated(
        "prefer observing flows instead of reading the flow's current state",
        ReplaceWith("dataStateFlow")
    )
    /**
     * Null unless the membership state is Success; only then is the list passed to
     * MembershipSelector.
     */
    override val activeMembership: Membership?
        get() = DataStates.dataOrNull(membershipsState.value)?.let(MembershipSelector::selectActive)

    private fun <T> DataState<T, Throwable>.toOutcome(): Outcome<T> =
        when (this) {
            is DataState.Failure -> Outcome.Failure(error)
            // NotLoaded is reported as a Failure, so callers cannot tell an unfinished load from a
            // missing value.
            DataState.NotLoaded -> Outcome.Failure(Throwable("Data Not Loaded"))
            is DataState.Success -> Outcome.Success(data)
        }

    private fun TieringInfoResponse.toUserTieringInfo(): UserTieringInfo {
        // A missing tier level is reported through sequence and replaced by the fixed fallback 3.
        val level = tierLevel ?: run {
            sequence.reportMissingTierLevel()
            3
        }
        // A missing date or reset date becomes an empty string.
        val formattedDate = date?.let { dateFormatter.formatDate(it.toLocalDateTime()) } ?: ""
        val formattedResetDate =
            tieringInfo.resetDate?.let { dateFormatter.formatResetDate(it.toLocalDateTime()) } ?: ""
        // Remaining quota never drops below zero; unknown limit or usage counts as none left.
        val remainingQuota = tieringInfo.quotaLimit?.let { limit ->
            tieringInfo.quotaUsed?.let { used -> maxOf(limit - used, 0) }
        } ?: 0
        // A missing limit is stored as 0. Examples: limit 10 and used 4 give remaining 6; limit 10
        // and used 12 give 0; a null used with limit 10 gives remaining 0 and limit 10.
        val quotaInfo = UserQuotaInfo(remainingQuota, tieringInfo.quotaLimit ?: 0, formattedResetDate)
        return UserTieringInfo(
            level,
            primaryDisciplines,
            secondaryDisciplines,
            formattedDate,
            quotaInfo,
            tieringInfo.tierType
        )
    }

    @Deprecated(
        "prefer observing flows instead of reading the flow's current state",
        ReplaceWith("dataStateFlow")
    )
    /**
     * The current value only; later updates are not seen.
     */
    fun currentUserTieringInfo(): Outcome<UserTieringInfo> =
        userTieringInfoState.value.toOutcome()

    @Deprecated(
        "prefer observing flows instead of reading the flow's current state",
        ReplaceWith("dataStateFlow")
    )
    fun currentSubscriptionTierInfo(): Outcome<MembershipInAppPurchasesClient.SubscriptionTierInfo> =
        subscriptionTierInfoState.value.toOutcome()

    /**
     * Exposes only the membership state as read-only, not the combined snapshot.
     */
    override val dataStateFlow: StateFlow<DataState<List<Membership>, Throwable>>
        get() = membershipsStateFlow
}
