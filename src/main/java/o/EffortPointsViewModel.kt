/*
 * Joins several upstream flows into view state. The effortPoints flow rebuilds its combine of
 * power, zones and info whenever the enabled flag changes, and EffortPointsCombiner calls back
 * into createEffortPoints. Heart-rate readings reach heartRateFeed only while the privacy flag is
 * true; they are folded into running packets and republished through heartRateData. Until start
 * runs, latestHeartRate is null, currentScrollPosition is Unknown and heartRateData emits nothing.
 */
package o

import com.calmevan.inclass.common.packets.dto.HeartRatePacket
import com.raltabex.dto.effortpoints.HeartRateZones
import com.raltabex.dto.effortpoints.LeaderboardEffortPointData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.scan

/**
 * View model that accumulates heart-rate values into packets and exposes effort-point data.
 */
class EffortPointsViewModel @InjectedConstructor constructor(
    progressSource: ProgressSource,
    privacyRepository: PrivacyRepository,
    private val fontRepository: FontRepository,
    private val effortHandler: EffortHandler,
    private val responseSource: ResponseSource
) {
    /**
     * Holds the last non-null value of a loaded font state, as set in start.
     */
    val latestHeartRate: Double?
        get() = latestValue
    private var latestValue: Double? = null
    val effortPoints: Flow<LeaderboardEffortPointData?>
    private val fontSizeFlow: Flow<Double>
    private var scrollState: ScrollPosition = ScrollPosition.Unknown

    val currentScrollPosition: ScrollPosition
        get() = scrollState

    // Heart-rate values, fed only while the privacy flag allows it.
    private val heartRateFeed = MutableStateFlow(0.0)
    private val trackingFlow = privacyRepository.observe("heart_rate_privacy_policy")
    /**
     * Emits the seed packet first, then folds each value the StateFlow delivers, its initial 0.0
     * included; equal consecutive readings are conflated and counted once.
     */
    private val sumAccumulator = heartRateFeed.scan(HeartRatePacket.EMPTY, HeartRateAccumulator())
    private val heartRatePublisher = MutableStateFlow<HeartRatePacket?>(null)
    val heartRateData: Flow<HeartRatePacket> = heartRatePublisher.filterNotNull()
    private val scrollPositionFlow: Flow<ScrollPosition>

    init {
        // flatMapLatest cancels the previous combine on each change of the flag, and combine emits
        // only after all three flows have produced a value.
        effortPoints = progressSource.enabledFlow().flatMapLatest { enabled ->
            combine(
                effortHandler.powerFlow(),
                effortHandler.zonesFlow(),
                effortHandler.infoFlow(),
                EffortPointsCombiner(enabled, this)
            )
        }
        // Non-Loaded states must be removed here, because ValidValueCollector casts every state to
        // Loaded.
        val validFlow = ValidFontFlow(fontRepository.fontState())
        fontSizeFlow = ValidValueFlow(validFlow)
        scrollPositionFlow = ScrollerFlow(responseSource.responses())
    }

    /**
     * Each call launches four more collectors that run until the scope is cancelled.
     */
    fun start(scope: CoroutineScope) {
        combine(
            fontRepository.heartRateFlow(),
            trackingFlow
        ) { heartRate, enabled ->
            if (enabled) {
                heartRateFeed.value = heartRate
            }
        }.launchIn(scope)
        // The StateFlow keeps the latest packet, so new collectors of heartRateData get it at
        // once.
        sumAccumulator.onEach { heartRatePublisher.value = it }.launchIn(scope)
        fontSizeFlow.onEach { latestValue = it }.launchIn(scope)
        scrollPositionFlow.onEach { scrollState = it }.launchIn(scope)
    }

    /**
     * Copies power, the five zone durations and the rank into one data object.
     */
    internal fun createEffortPoints(
        power: Float,
        zones: HeartRateZones,
        info: EffortInfo
    ): LeaderboardEffortPointData = LeaderboardEffortPointData(
        power,
        zones.heartRateZ1Duration,
        zones.heartRateZ2Duration,
        zones.heartRateZ3Duration,
        zones.heartRateZ4Duration,
        zones.heartRateZ5Duration,
        info.rank()
    )
}
