/*
 * Holds the latest membership tiering response in a state flow and exposes it through derived
 * flows and synchronous getters. A fetch starts when a non-null user is emitted or a refresh event
 * arrives. Each fetch goes through networkFetcher, and its results become Success states; a thrown
 * error becomes an Error state. Only one fetch job is tracked at a time: refreshIfNeeded skips
 * while that job is active, and reset cancels it, returns the state to Idle and refetches with
 * stale data disallowed.
 */
package o

import com.raltabex.protecteddto.membership.tiers.MembershipTieringInfo
import com.raltabex.protecteddto.membership.tiers.TieringInfoResponse
import com.raltabex.protecteddto.membership.tiers.isDefaultTier as isRestricted
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.jvm.jvmErasure
import kotlin.reflect.typeOf
import com.squareup.moshi.Types as JsonTypes
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

class TieringInfoRepository @InjectConstructor constructor(
    private val tieringInfoApi: MembershipTieringApi,
    private val scope: AppScope,
    private val tieringInfoCache: ResponseCache,
    private val networkFetcher: CachedFetcher,
    private val featureFlags: FeatureToggles,
    private val userRepository: UserSession,
    hashtag: RefreshEvents,
) {
    /**
     * The fetch in flight, if any. It is replaced on each launch and read to skip or cancel
     * overlapping fetches.
     */
    private var job: Job? = null
    /**
     * Starts as Idle, so getCurrentInfo() returns null until a response arrives.
     */
    private val stateFlow = MutableStateFlow<Resource<TieringInfoResponse, Throwable>>(Resource.Idle)
    private val tieringState = stateFlow.asStateFlow()
    /**
     * These are built once, so every caller shares the same flow objects; they only read
     * tieringState when collected.
     */
    private val tieringInfoFlow = TieringInfoFlow(asResponseFlow(tieringState))
    private val tieringBooleanFlow = TieringBooleanFlow(tieringInfoFlow)
    private val purchaseDetailsFlow = TieringRestrictedFlow(tieringInfoFlow.filterNotNull())

    /**
     * Both subscriptions run in scope and only call refreshIfNeeded, which ignores calls while
     * there is no user or a fetch is running.
     */
    init {
        userRepository.userFlow()
            .filterNotNull()
            .onEach { refreshIfNeeded() }
            .launchIn(scope)

        hashtag.flow
            .onEach { refreshIfNeeded() }
            .launchIn(scope)
    }

    fun getCurrentInfo(): MembershipTieringInfo? {
        return tieringState.value.dataOrNull()?.toMembershipTieringInfo()
    }

    fun isTieringActive(): Boolean? {
        return getCurrentInfo()?.isRestricted()
    }

    /**
     * Unlike isTieringActive, it gives true rather than null when there is no response data.
     */
    fun isExpired(): Boolean {
        return getCurrentInfo()?.isRestricted() ?: true
    }

    private fun hasUser(): Boolean {
        return userRepository.currentUserResult().dataOrNull() != null
    }

    private fun isJobActive(): Boolean {
        return job?.isActive == true
    }

    fun refreshIfNeeded() {
        // The order of the checks matters: with no user no request is made, and with an active job
        // the call is dropped, not queued.
        if (!hasUser()) return
        if (isJobActive()) return
        // catch completes the flow after the first error, so the job ends and a later refresh can
        // start a new one.
        job = fetchTieringInfo()
            .onEach(::onTieringInfoSuccess)
            .catch { onTieringInfoError(it) }
            .launchIn(scope)
    }

    fun reset() {
        // Cancelling first lets the fetch below replace a running one; with no user, the state is
        // left unchanged.
        if (isJobActive()) job?.cancel()
        if (!hasUser()) return
        // Clears the old response, so the getters return null until the fresh fetch succeeds.
        stateFlow.value = Resource.Idle
        // With allowStale false, staleAfter is zero minutes instead of 30 days.
        job = fetchTieringInfo(allowStale = false)
            .onEach(::onTieringInfoSuccess)
            .catch { onTieringInfoError(it) }
            .launchIn(scope)
    }

    private fun onTieringInfoSuccess(response: TieringInfoResponse) {
        AppLogger.debug("TieringInfoRepository : tieringInfoResponse : $response")
        stateFlow.value = Resource.Success(response)
    }

    private fun onTieringInfoError(error: Throwable) {
        stateFlow.value = Resource.Error(error)
        AppLogger.debug("TieringInfoRepository : tieringInfoResponse : Error : $error")
        Timber.e(error, "getTieringInfo")
    }

    private fun isFeatureEnabled(): Boolean {
        return featureFlags.isEnabled(null) // no toggle in the registry names tiering info; an unknown toggle reads as off
    }

    @OptIn(ExperimentalStdlibApi::class)
    private fun fetchTieringInfo(allowStale: Boolean = isFeatureEnabled()): Flow<TieringInfoResponse> {
        val cacheFor = 0.minutes
        // For example, allowStale true gives 30 days and false gives 0 minutes; cacheFor is zero
        // in both cases.
        val staleAfter = if (allowStale) 30.days else 0.minutes
        val request: suspend () -> TieringInfoResponse = {
            AppLogger.debug("TieringInfoRepository : network request : getTieringInfo()")
            tieringInfoApi.getTieringInfo()
        }
        // Resolve the Java type of the response, with any type arguments as their Java classes
        val type = typeOf<TieringInfoResponse>()
        // typeOf<TieringInfoResponse>() has no type arguments, so the else branch applies. The
        // other branch builds a parameterized type from each argument's erased boxed class and
        // rejects star projections.
        val javaType: Type = if (type.arguments.isNotEmpty()) {
            val argumentClasses = type.arguments.map { projection ->
                val argumentType = projection.type
                    ?: throw IllegalArgumentException("Star projection is not valid for JsonHelper serialization methods.")
                argumentType.jvmErasure.javaObjectType
            }.toTypedArray()
            JsonTypes.newParameterizedType(TieringInfoResponse::class.java, *argumentClasses)
        } else {
            type.javaType
        }
        // The request lambda is handed to the fetcher, not called here.
        return networkFetcher.fetch(javaType, TieringInfoResponseType(), "/api/membership/tiering_info", cacheFor, staleAfter, request)
    }

    suspend fun getTieringInfoFlowValue(): Boolean {
        // Suspends until the boolean flow yields its first non-null value, returns that value and
        // stops collecting.
        return tieringBooleanFlow.filterNotNull().first()
    }

    fun getPurchaseDetailsFlow() = tieringBooleanFlow
    fun getTieringBooleanFlow() = purchaseDetailsFlow
    fun getTieringState() = tieringState

    fun getTieringInfoFlow() = tieringInfoFlow
}
