/*
 * Turns each poll result into a Packet. It feeds the newest heart-rate and secondary readings into
 * two HeartRateSource trackers, records effort points for the elapsed class second, and configures
 * the bike, activity and connection sources while logged in. It then copies every source into
 * private fields and builds the packet from them. process runs these steps in a fixed order within
 * one call, so the packet reflects that call's readings. The other public methods swap, reset or
 * deactivate the activity and connection sources between calls.
 */
package o

import com.calmevan.inclass.common.packets.dto.Packet
import com.calmevan.inclass.common.packets.dto.PacketPollerResult
import com.calmevan.inclass.common.packets.dto.toFinalPacket
import com.raltabex.dto.effortpoints.LeaderboardEffortPointData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOf
import timber.log.Timber
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

class PacketProcessor @Inject constructor(
    private val spinnerView: SpinnerView,
    private val userSource: UserSource,
    private val loginStatusFlow: LoginStatusFlow,
    private val trackerFactory: TrackerFactory,
    private val bikeDataSource: BikeDataSource,
    private val effortSource: EffortSource,
    private val heartRateFlow: HeartRateFlow,
    private val averageSource: AverageSource,
    private val statusLogger: StatusLogger,
    private val packetSink: PacketSink,
) {

  @JvmField
  val heartRateSource = HeartRateSource(TimeUnit.SECONDS.toNanos(1L), 0L) { System.nanoTime() }

  @JvmField
  var cancelTimer = HeartRateSource(TimeUnit.SECONDS.toNanos(1L), 0L) { System.nanoTime() }

  @JvmField
  var activityLauncher: ActivityLauncher = trackerFactory.createActivityLauncher()

  @JvmField
  var connectionSource: ConnectionSource = trackerFactory.createConnectionSource()

  /**
   * Starts as an empty flow. buildPacket's firstOrNull turns an empty flow into a null
   * leaderboard.
   */
  @JvmField
  var leaderboardData: Flow<LeaderboardEffortPointData> = flowOf()

  @JvmField
  var heartRateCurrent = 0.0

  @JvmField
  var heartRateAverage = 0.0

  @JvmField
  var heartRateMaximum = 0.0

  @JvmField
  var secondaryCurrent = 0.0

  @JvmField
  var secondaryAverage = 0.0

  @JvmField
  var secondaryMaximum = 0.0

  /**
   * Only updateValues writes these fields and only buildPacket reads them, so they hold the latest
   * snapshot.
   */
  private var effortPoints = 0.0
  private var activityTotal = 0.0
  private var activityRate: Double? = null
  private var target: Double? = null
  private var score = 0.0
  private var lowerBound = 0.0
  private var upperBound = 0.0
  private var power: Double? = null
  private var cadence: Double? = null
  private var resistance: Float? = null

  suspend fun process(packetResult: PacketPollerResult): Packet {
    Timber.d("update() called with: packetPollerResult = $packetResult")
    // Suspends until heartRatePackets emits. first throws if that flow completes without emitting.
    cancelHeartRate()
    updateHeartRateValues()
    val second = packetResult.secondsSinceClassStart
    // Runs after cancelHeartRate so effort points use the heart rate just received.
    updateLogin(second)
    updateLoginStatus()
    updateValues()
    val packet = buildPacket(packetResult)
    // The sink gets the converted packet with effort metadata, while the caller gets the
    // unconverted packet.
    packetSink.send(packet.toFinalPacket(effortSource.packetMetadata()))
    return packet
  }

  private suspend fun buildPacket(
    packetResult: PacketPollerResult
  ): Packet {
    val second = packetResult.secondsSinceClassStart
    val leaderboard = leaderboardData.firstOrNull()
    return Packet(
      second,
      effortPoints,
      heartRateCurrent,
      activityTotal,
      activityRate,
      target,
      score,
      power,
      cadence,
      resistance,
      secondaryCurrent.roundToInt(),
      lowerBound,
      upperBound,
      heartRateAverage,
      heartRateMaximum,
      leaderboard,
      packetResult.subsegmentId,
      secondaryAverage,
      secondaryMaximum.roundToInt(),
    )
  }

  private fun updateValues() {
    effortPoints = statusLogger.currentPoints()
    heartRateCurrent = heartRateSource.current()
    activityTotal = roundDouble(activityLauncher.total())
    activityRate = activityLauncher.rate()?.let { roundDouble(it) }
    target = connectionSource.target()
    score = connectionSource.score()
    lowerBound = connectionSource.lowerBound()
    upperBound = connectionSource.upperBound()
    power = bikeDataSource.power()
    cadence = bikeDataSource.cadence()
    resistance = bikeDataSource.resistance()?.let { roundFloat(it) }
    heartRateAverage = heartRateSource.average()
    heartRateMaximum = heartRateSource.maximum()
    leaderboardData = heartRateFlow.leaderboardEffortPoints()
    secondaryCurrent = cancelTimer.current()
    secondaryAverage = cancelTimer.average()
    secondaryMaximum = cancelTimer.maximum()
  }

  fun cancelAllUpdates() {
    activityLauncher.reset()
    connectionSource.reset()
  }

  fun cancelUpdates() {
    // Later updateLoginStatus and updateValues calls use the recreated source, because they read
    // the field each time.
    connectionSource = trackerFactory.recreateConnectionSource(connectionSource)
  }

  fun resetUpdates() {
    // The next process call sets it active again if the user is logged in and effort is enabled.
    connectionSource.setActive(false)
  }

  private suspend fun cancelHeartRate() {
    val modelProgress = heartRateFlow.heartRatePackets().first()
    heartRateSource.setCurrentHeartRate(modelProgress.currentHeartRate,
        fromHeartRateMonitor = true)
    // Only a positive average replaces the stored one, so a zero report keeps the previous
    // average.
    if (modelProgress.averageHeartRate > 0.0) {
      heartRateSource.setAverageHeartRate(modelProgress.averageHeartRate)
    }
  }

  private fun updateHeartRateValues() {
    // With no value, the secondary tracker and spinner stay untouched, and updateValues repeats
    // the previous secondary readings.
    val averageValue = averageSource.averageValue() ?: return
    cancelTimer.setCurrentHeartRate(averageValue,
        fromHeartRateMonitor = true)
    val current = cancelTimer.current()
    val average = cancelTimer.average()
    val maximum = cancelTimer.maximum()
    spinnerView.showValues(
        MetricSummary.Available(
            current, average,
            maximum
        )
    )
  }

  private suspend fun updateLogin(second: Int) {
    val threshold = effortSource.loadThreshold()
    val points = EffortPointCalculator.calculate(
        heartRateSource.current().roundToInt(),
        HeartRateThreshold(threshold),
        UserMapper.toUser(userSource.userState())?.let { RiderProfiles.fromUser(it) })
    statusLogger.updateStatus(second, points)
    // Shows the running total, not the points for this second.
    spinnerView.showEffortPoints(statusLogger.totalPoints().roundToInt())
  }

  private fun updateLoginStatus() {
    // Reads the current state value without suspending.
    val loginStatus = loginStatusFlow.status().value
    // If the user is not logged in or effort is disabled, nothing is configured and the sources
    // keep their earlier setup.
    if (loginStatus is LoginStatus.Success && effortSource.isEnabled()) {
      bikeDataSource.configure(loginStatus.user)
      activityLauncher.configure(loginStatus.user)
      val connection = connectionSource
      connection.setActive(true)
      connection.configure(loginStatus.user)
      spinnerView.showProgress(ProgressUpdate(connection.progress(), connection.score()))
      if (connection.hasTarget()) {
        // Bounds are only reported while a target value is present.
        spinnerView.showTarget(
            TargetState.Range(
                connection.target(),
                connection.lowerBound().takeIf { connection.target() != null },
                connection.upperBound().takeIf { connection.target() != null }
            )
        )
      }
      // Passed unrounded, unlike activityTotal in updateValues.
      spinnerView.showTotal(activityLauncher.total())
    }
  }
}
