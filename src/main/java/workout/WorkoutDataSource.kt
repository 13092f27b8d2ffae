/*
 * Turns one poll result into one workout packet. update feeds heart rate, metric, effort,
 * location, sensor-state and derived readings into stats holders and trackers, and pushes their
 * summaries to the WorkoutMetricsStore. updateSnapshot then copies everything into fields,
 * buildPacket reads those fields into a Packet, and the final form of that packet is published.
 * The snapshot fields are the state shared between the update steps and buildPacket, so the
 * snapshot must be taken after every stats update and before the packet is built. Whether playback
 * is running decides if tracked values and targets come from PlaybackMetrics or from the sensor
 * tracker.
 */
package workout

import android.location.Location
import com.calmevan.inclass.common.packets.dto.HeartRatePacket
import com.calmevan.inclass.common.packets.dto.Packet
import com.calmevan.inclass.common.packets.dto.PacketPollerResult
import com.calmevan.inclass.common.packets.dto.toFinalPacket
import com.raltabex.dto.effortpoints.LeaderboardEffortPointData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOf
import timber.log.Timber
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import javax.inject.Inject as InjectConstructor

/**
 * Public fields hold what the last updateSnapshot saw, so reads between calls to update return the
 * previous tick's values.
 */
class WorkoutDataSource @InjectConstructor constructor(
    private val insert: WorkoutMetricsStore,
    private val owner: UserProvider,
    private val sensorSource: LocationProvider,
    private val tracker: TrackerFactory,
    private val heartRateSource: ReadingSource,
    private val bikeSource: BikeDataSource,
    private val metricsSource: MetricsSource,
    private val powerSource: PowerSource,
    private val pollerSource: PacketPublisher,
    private val playbackHost: PlaybackHost,
) {

    /**
     * Read through .value at each use, so every playback branch follows the playing state at the
     * moment it runs, not once per update.
     */
    val isPlaying: StateFlow<Boolean> = playbackHost.isPlaying()

    /**
     * Each stats holder is built with a one-second span in nanoseconds (1_000_000_000) and
     * System.nanoTime as its clock; heartRateStats is a val, while the other three are vars and
     * can be replaced from outside.
     */
    val heartRateStats = RateLimitedValue(TimeUnit.SECONDS.toNanos(1), 0L) { System.nanoTime() }
    var metricStats = RateLimitedValue(TimeUnit.SECONDS.toNanos(1), 0L) { System.nanoTime() }
    var stateStats = RateLimitedValue(TimeUnit.SECONDS.toNanos(1), 0L) { System.nanoTime() }
    var derivedStats = RateLimitedValue(TimeUnit.SECONDS.toNanos(1), 0L) { System.nanoTime() }

    /**
     * Both trackers are replaced by switchSensorTracker and refreshTrackers, so code that keeps a
     * reference to an old instance will miss later readings.
     */
    var locationTracker: LocationMetricTracker = tracker.createLocationTracker()
    var sensorTracker: SensorMetricTracker = tracker.createSensorTracker()
    var playbackMetrics = PlaybackMetrics(playbackHost, insert)

    /**
     * Starts as an empty flow, and updateSnapshot replaces it with the flow from metricsSource;
     * until then firstOrNull on it gives null.
     */
    var effortPoints: Flow<LeaderboardEffortPointData> = flowOf()

    /**
     * Within this class these snapshot fields are written only by updateSnapshot and read by
     * buildPacket.
     */
    private var powerValue: Double = 0.0
    var heartRate: Double = 0.0
    private var locationTotal: Double = 0.0
    private var locationCurrent: Double? = null
    private var trackedCurrent: Double? = null
    private var trackedTotal: Double = 0.0
    private var trackedAverage: Double = 0.0
    private var trackedMax: Double = 0.0
    private var reading: Double? = null
    private var secondaryReading: Double? = null
    private var floatReading: Float? = null
    var heartRateAverage: Double = 0.0
    var heartRateMax: Double = 0.0
    var metricValue: Double = 0.0
    var metricValueAverage: Double = 0.0
    var metricValueMax: Double = 0.0
    var stateValue: Double? = null
    var stateValueAverage: Double = 0.0
    var stateValueMax: Double = 0.0
    var derivedValue: Double? = null
    var derivedValueAverage: Double? = null
    var derivedValueMax: Double? = null
    /**
     * Unlike the other derived fields this one accumulates across calls and is not cleared by
     * reset; derived currents of 10 and then 12 give 22.
     */
    var derivedValueSum: Double = 0.0
    var targetValue: Double? = null
    var lowerTargetValue: Double? = null
    var upperTargetValue: Double? = null
    var targetLevel: Int? = null
    var rangeValue: Int? = null
    var rangeLower: Int? = null
    var rangeUpper: Int? = null

    /**
     * Besides reading, this has a side effect: totalTrackedValue publishes totals and rate to the
     * store each time it runs.
     */
    private fun updateSnapshot() {
        powerValue = powerSource.current()
        heartRate = heartRateStats.current()
        locationTotal = UnitConverter.convert(locationTracker.total())
        locationCurrent = locationTracker.current()?.let { UnitConverter.convert(it) }
        trackedCurrent = currentTrackedValue()
        trackedTotal = totalTrackedValue()
        trackedAverage = averageTrackedValue()
        trackedMax = maxTrackedValue()
        reading = heartRateSource.reading()
        secondaryReading = heartRateSource.secondaryReading()
        floatReading = heartRateSource.floatReading()?.let { UnitConverter.convertFloat(it) }
        heartRateAverage = heartRateStats.average()
        heartRateMax = heartRateStats.max()
        effortPoints = metricsSource.effortPoints()
        metricValue = metricStats.current()
        metricValueAverage = metricStats.average()
        metricValueMax = metricStats.max()
        stateValue = stateStats.current()
        stateValueAverage = stateStats.average()
        stateValueMax = stateStats.max()
        derivedValue = derivedStats.current()
        derivedValueAverage = derivedStats.average()
        derivedValueMax = derivedStats.max()
        // Adds the holder's current value on every snapshot, even when updateDerivedStats skipped
        // its update because the sensor tracker had no current value.
        derivedValueSum += derivedStats.current()
        targetValue = playbackMetrics.targetValue()
        lowerTargetValue = playbackMetrics.lowerTargetValue()
        upperTargetValue = playbackMetrics.upperTargetValue()
        targetLevel = playbackMetrics.targetLevel()
        rangeValue = playbackMetrics.rangeValue()
        rangeLower = playbackMetrics.rangeLower()
        rangeUpper = playbackMetrics.rangeUpper()
    }

    /**
     * The step order matters: derived stats read stateStats, so they must follow updateStateStats,
     * and the snapshot must come after all stats updates so the packet sees this tick's values.
     */
    suspend fun update(
        packetPollerResult: PacketPollerResult,
    ): Packet {
        Timber.d("update() called with: packetPollerResult = $packetPollerResult")
        updateHeartRate()
        updateMetricStats()
        val secondsSinceClassStart = packetPollerResult.secondsSinceClassStart
        updateEffort(secondsSinceClassStart)
        applyLatestLocation()
        updateSources()
        updateStateStats()
        updateDerivedStats()
        updateSnapshot()
        // The caller gets the plain Packet, while the publisher receives the finalized packet that
        // carries the bike metadata.
        return buildPacket(packetPollerResult).also {
            pollerSource.publish(it.toFinalPacket(bikeSource.packetMetadata()))
        }
    }

    private suspend fun buildPacket(
        packetPollerResult: PacketPollerResult,
    ): Packet {
        val secondsSinceClassStart = packetPollerResult.secondsSinceClassStart
        val powerValue = powerValue
        val heartRate = heartRate
        val locationTotal = locationTotal
        val locationCurrent = locationCurrent
        val trackedCurrent = trackedCurrent
        val trackedTotal = trackedTotal
        val trackedAverage = trackedAverage
        val trackedMax = trackedMax
        val reading = reading
        val secondaryReading = secondaryReading
        val floatReading = floatReading
        val heartRateAverage = heartRateAverage
        val heartRateMax = heartRateMax
        // Suspends until the effort-points flow emits or completes, and is null if it completes
        // without emitting.
        val latestData = effortPoints.firstOrNull()
        val subsegmentId = packetPollerResult.subsegmentId

        // The arguments are positional, so their order must match the Packet constructor; metric
        // current and max are rounded to Int, and the running derivedValueSum goes in before the
        // derived current.
        return Packet(
            secondsSinceClassStart,
            powerValue,
            heartRate,
            locationTotal,
            locationCurrent,
            trackedCurrent,
            trackedTotal,
            reading,
            secondaryReading,
            floatReading,
            metricValue.roundToInt(),
            stateValue,
            derivedValueSum,
            trackedAverage,
            trackedMax,
            heartRateAverage,
            heartRateMax,
            latestData,
            subsegmentId,
            metricValueAverage,
            metricValueMax.roundToInt(),
            stateValueAverage,
            stateValueMax,
            derivedValue,
            derivedValueAverage,
            derivedValueMax,
            insert.indexFlow().value,
            insert.gymWorkouts(),
            targetValue,
            lowerTargetValue,
            upperTargetValue,
            targetLevel,
        )
    }

    private suspend fun updateHeartRate() {
        // first() suspends until a packet arrives and throws NoSuchElementException if the flow
        // completes empty.
        val packet: HeartRatePacket = metricsSource.heartRatePackets().first()

        heartRateStats.update(packet.currentHeartRate, true)
        // A reported average of zero or less is ignored, so the holder keeps its own computed
        // average.
        if (packet.averageHeartRate > 0.0) {
            heartRateStats.setAverage(packet.averageHeartRate)
        }
    }

    private suspend fun updateEffort(secondsSinceClassStart: Int) {
        val output = bikeSource.fetchOutput()
        // Heart rate is rounded to an Int, and the effort profile is null when no user can be
        // derived from the owner's state.
        val effort = EffortCalculator.calculate(
            heartRateStats.current().roundToInt(),
            BikeEffortInput(output),
            userOf(owner.userState())?.let { effortProfileOf(it) }
        )
        powerSource.record(secondsSinceClassStart, effort)
        // The stored effort is the rounded running total, so a total of 123.6 is stored as 124.
        insert.setEffort(powerSource.total().roundToInt())
    }

    private fun applyLatestLocation() {
        val locationState = sensorSource.locationState().value
        // Runs only when a fix is available and the bike has location enabled; the same location
        // then goes to the heart-rate source, the location tracker and the sensor tracker.
        if (locationState is LocationState.Available && bikeSource.isLocationEnabled()) {
            heartRateSource.updateLocation(locationState.location)
            locationTracker.updateLocation(locationState.location)
            setLocation(locationState.location)
            insert.setLocationTotal(locationTracker.total())
        }
    }

    fun updateSources() {
        if (isLocationSensorTracker()) {
            // Passes no location, so a location-based sensor tracker is updated by itself and its
            // stats are republished.
            setLocation()
        }
        if (usesGpsTracker()) {
            locationTracker.updateLocation()
            insert.setLocationTotal(locationTracker.total())
        }
        // While playing, PlaybackMetrics is refreshed before the three target states are built
        // from it; otherwise all three are published as Unavailable.
        if (isPlaying.value) {
            playbackMetrics.refresh()

            insert.setTargetValue(targetValueState())

            insert.setTargetLevel(targetLevelState())

            insert.setTargetRange(targetRangeState())

        } else {
            insert.setTargetValue(TargetValueState.Unavailable)

            insert.setTargetLevel(TargetLevelState.Unavailable)

            insert.setTargetRange(TargetRangeState.Unavailable)
        }
    }

    private fun updateMetricStats() {
        val latestAverage = metricsSource.latestValue()
        // With no latest value nothing is updated or published, and metricStats keeps its previous
        // figures.
        latestAverage?.let {
            metricStats.update(it, true)
            val dataValues = metricStats.run { MetricStats.Values(current(), average(), max()) }
            insert.setMetricStats(dataValues)
        }
    }

    private fun updateStateStats() {
        // When the sensor is disconnected or the metric is suppressed, the holder is fed 0.0 with
        // a false flag and the store gets Unavailable.
        if (metricsSource.sensorState() is SensorState.Connected) {
            if (!insert.isStateMetricSuppressed()) {
                stateStats.update((metricsSource.sensorState() as SensorState.Connected).value, true)
                val dataValues = stateStats.run { StateStats.Values(current(), average(), max()) }
                insert.setStateStats(dataValues)
            } else {
                stateStats.update(0.0, false)
                insert.setStateStats(StateStats.Unavailable)
            }
        } else {
            stateStats.update(0.0, false)
            insert.setStateStats(StateStats.Unavailable)
        }
    }

    private fun targetValueState() = if (playbackMetrics.hasTargetValue()) {
        TargetValueState.Available(playbackMetrics.targetValue())
    } else {
        TargetValueState.Unavailable
    }

    private fun targetLevelState() = if (playbackMetrics.hasTargetLevel()) {
        TargetLevelState.Available(playbackMetrics.targetLevel())
    } else {
        TargetLevelState.Unavailable
    }

    private fun targetRangeState() = if (playbackMetrics.hasTargetRange()) TargetRangeState.Available(
        playbackMetrics.rangeValue(),
        playbackMetrics.rangeLower(),
        playbackMetrics.rangeUpper()
    ) else TargetRangeState.Unavailable

    private fun setLocation(
        location: Location? = null,
    ) {
        sensorTracker.setActive(true)
        sensorTracker.updateLocation(location)
        // A tracker that is not location-based and not yet ready publishes nothing, which leaves
        // the store's last tracker stats in place.
        if (!isLocationSensorTracker() && !sensorTracker.isReady()) {
            return
        }
        if (sensorTracker.hasValues()) {
            insert.setTrackerStats(
                TrackerStats.Values(
                    sensorTracker.current(),
                    sensorTracker.average().takeIf { sensorTracker.current() != null },
                    sensorTracker.max().takeIf { sensorTracker.current() != null }
                )
            )
        } else {
            insert.setTrackerStats(TrackerStats.Unavailable)
        }
    }

    /**
     * Only the trackers are reset; the stats holders and derivedValueSum keep their values.
     */
    fun reset() {
        locationTracker.reset()
        sensorTracker.reset()
    }

    fun switchSensorTracker() {
        // The factory receives the current tracker and picks the next one from it.
        sensorTracker = tracker.nextSensorTracker(sensorTracker)
    }

    fun activateSensorTracker() {
        sensorTracker.setActive(true)
    }

    // The rate selects both the slope and the offset of the scaling factor.
    private fun computeDerived(
        value: Double,
        speed: Double,
    ): Double {
        // Speeds below 10 give 0.05 and 0.95, and 10 or more give 0.07 and 0.75: a value of 2 at
        // speed 4 gives 2 × 1.15 × 43.2521 ≈ 99.48, and a value of 1 at speed 20 gives 1 × 2.15 ×
        // 43.2521 ≈ 92.99.
        val b = if (speed < 10) {
            0.05
        } else {
            0.07
        }
        val c = if (speed < 10) 0.95 else 0.75
        return value * (speed * b + c) * 43.2521
    }

    /**
     * This and the two getters below pick their source separately, each by the playing state at
     * its own call.
     */
    fun currentTrackedValue(): Double? =
        if (isPlaying.value) playbackMetrics.currentValue() else sensorTracker.current()

    fun averageTrackedValue(): Double =
        if (!isPlaying.value) sensorTracker.average() else playbackMetrics.averageValue()

    fun maxTrackedValue(): Double =
        if (!isPlaying.value) sensorTracker.max() else playbackMetrics.maxValue()

    // Publishes the total with its rate and returns the value that goes into the packet.
    fun totalTrackedValue(): Double {
        // While playing, the reported value is the playback total; otherwise it is the sensor
        // total. Both cases publish total and rate together.
        val (total, rate, reported) = if (isPlaying.value) {
            // The total is read twice, once for publishing and once for the return value.
            Triple(playbackMetrics.totalValue(), playbackMetrics.rateValue(), playbackMetrics.totalValue())
        } else {
            Triple(sensorTracker.total(), sensorTracker.rate(), sensorTracker.total())
        }
        insert.setTotals(TotalWithRate(total, rate))
        return reported
    }

    fun refreshTrackers() {
        // Each tracker is handed to the factory, which returns the instance to use from then on.
        sensorTracker = tracker.refreshSensorTracker(sensorTracker)
        locationTracker = tracker.refreshLocationTracker(locationTracker)
    }

    private fun isLocationSensorTracker(): Boolean = sensorTracker is LocationBasedSensorTracker

    private fun updateDerivedStats() {
        val current = sensorTracker.current()
        val stateCurrent = stateStats.current()
        if (current != null) {
            // The sensor-state holder's current value is used as the speed, so the derived value
            // follows the scaling described at computeDerived.
            derivedStats.update(
                computeDerived(current, stateCurrent),
                true
            )
        }
    }

    private fun usesGpsTracker(): Boolean = locationTracker is GpsLocationTracker

    companion object
}
