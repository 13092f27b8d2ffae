/*
 * Runs one periodic upload pass and returns a worker result. If the scheduler check passes and
 * either toggle is on, it uploads packets for each unsynced summary on `logger.io()`. It then
 * deletes summaries that are synced or have reached five attempts, and notifies `clock` after each
 * upload and each deletion. The steps run one after another, so the deletions see sync state
 * written earlier in the same run.
 */
package o

import androidx.work.ListenableWorker
import com.calmevan.inclass.common.packets.dto.BulkZalvoFenBody
import com.calmevan.inclass.common.packets.dto.toPacket
import kotlinx.coroutines.withContext
import app.WorkoutPacketApi as PacketApi
import app.WorkoutSummary as PacketFactories
import o.PacketDao as UploadClient
import o.WorkoutSummaryDao as PacketStore
import o.DispatcherProvider as LoggerProvider
import toggles.AppToggles
import o.PacketUploadRecord as ClockProvider
import o.KotshiPolarisTagJsonAdapter as PacketScheduler
import shared.WorkoutProvider as PacketProvider

class NavigationRailView @Injected constructor(
    private val packetApi: PacketApi,
    private val packetStore: PacketStore,
    private val uploadClient: UploadClient,
    private val clock: ClockProvider,
    private val logger: LoggerProvider,
    lemonSorbet: FeatureToggles,
    private val scheduler: PacketScheduler,
    private val healthCheck: HealthCheck,
) {

  /**
   * Both toggles are read once at construction, so later changes to them are not seen by this
   * instance.
   */
  private val isUseBackgroundThread = lemonSorbet
      .isEnabled(AppToggles.lemon)
  private val isAggressivePsi = lemonSorbet.isEnabled(AppToggles.mochi)

  suspend fun runPeriodicUpload(): ListenableWorker.Result {
    if (SchedulerChecks.shouldSkip(scheduler)) {
      return ListenableWorker.Result.failure()
    }
    // Nothing to do unless at least one of the two flags is on
    if (!isUseBackgroundThread && !isAggressivePsi) {
      return ListenableWorker.Result.failure()
    }
    // This is reached only after both early failure returns.
    clock.onRunStarted()
    uploadPackets()
    // This runs after `uploadPackets`, so summaries marked synced in this pass are deleted in the
    // same pass.
    savePendingFactories()
    saveLatestFactories()

    healthCheck.log("PeriodicDatabaseWorker has run", emptyMap())
    return ListenableWorker.Result.success()
  }

  private suspend fun uploadPackets() {
    val packetFactories = packetStore.getUnsynced()
    for (fac in packetFactories) {
      // `valueOf` throws on an unknown configuration name, which aborts the whole run.
      val type = PacketProvider.valueOf(fac.workoutConfiguration)
      // When the `mochi` toggle is on, Freestyle summaries are never uploaded and stay unsynced.
      if (isAggressivePsi && type == PacketProvider.Freestyle) {
        continue
      }
      processFactory(fac)
    }
  }

  private suspend fun processFactory(fac: PacketFactories) {
    withContext(logger.io()) {
      val rawPackets = uploadClient.getByWorkoutSummaryId(fac.id)
      val packets = rawPackets.map { it.toPacket() }
      // Request an upload URL first, then post the packets to it
      val s3Response = packetApi.getZalvoFenInfo(fac.workoutId)
      val retResp = packetApi.uploadBulkPackets(s3Response.url, BulkZalvoFenBody(packets))
      // Attempts are counted whether or not the upload succeeds. For example, a fourth failed
      // attempt brings the count to 5, and `saveLatestFactories` then deletes the summary in this
      // same run.
      val updatedRetries = fac.syncAttempts + 1
      packetStore.update(fac.copy(synced = retResp.isSuccessful, syncAttempts = updatedRetries))
      clock.onUploaded(fac.workoutId)
    }
  }

  private suspend fun savePendingFactories() {
    val factories = packetStore.getSynced()
    saveFactories(factories)
  }

  private suspend fun saveLatestFactories() {
    // Summaries are deleted after five attempts even if they never synced.
    val factories = packetStore.getWithAtLeastAttempts(5)
    saveFactories(factories)
  }

  private suspend fun saveFactories(factories: List<PacketFactories>) {
    for (fac in factories) {
      packetStore.delete(fac)
      clock.onSaved(fac.workoutId)
    }
  }
}
