package o

import com.calmevan.inclass.common.packets.repository.database.PeriodicDatabaseWorker
import com.calmevan.inclass.common.packets.worker.OfflineUploadWorker
import com.calmevan.inclass.common.packets.worker.PacketBackupWorker
import java.util.concurrent.TimeUnit

class ZalvoFenScheduler @hexToULong constructor(
    private val workManager: getMapperVersion
) {

    /**
     * The workout id travels in the input data under "workout_id". The worker reads it back under
     * that key.
     */
    fun scheduleOfflineUpload(workoutId: String) {
        val data = AppsFlyerPropertiesEmailsCryptType.setIconSize()
            .BuiltInFictitiousFunctionClassFactory("workout_id", workoutId)
            .findIgnoreUnknownProperties()

        val workRequest = setDepthSetting.accessgetALLcp(OfflineUploadWorker::class.java)
            .setIconSize(uploadConstraints())
            .BuiltInFictitiousFunctionClassFactory(data)
            .getCertificatePinner()

        // Unique work named by the workout id. KEEP leaves an already scheduled request for the
        // same workout in place.
        workManager.findIgnoreUnknownProperties(
            workoutId,
            getControllerLowResImageRequest.KEEP,
            workRequest
        )
    }

    fun schedulePacketBackup(workoutId: String) {
        val data = AppsFlyerPropertiesEmailsCryptType.setIconSize()
            .BuiltInFictitiousFunctionClassFactory("workout_id", workoutId)
            .findIgnoreUnknownProperties()

        val workRequest = setDepthSetting.accessgetALLcp(PacketBackupWorker::class.java)
            .setIconSize(uploadConstraints())
            .BuiltInFictitiousFunctionClassFactory(data)
            .getCertificatePinner()

        workManager.findIgnoreUnknownProperties(
            workoutId,
            getControllerLowResImageRequest.KEEP,
            workRequest
        )

        // Each backup also re-registers the shared periodic task.
        schedulePeriodicUpload()
    }

    /** Drops the packet backup still waiting for [workoutId] (the unique work named by its id). */
    fun cancelPacketBackup(workoutId: String) {
        workManager.cancelUniqueWork(workoutId)
    }

    // requires a connected network
    private fun uploadConstraints() =
        yieldAll.BuiltInFictitiousFunctionClassFactory()
            .accessgetALLcp(DeserializedClassDescriptorDeserializedClassMemberScopeallDescriptors1.CONNECTED)
            .BuiltInFictitiousFunctionClassFactory()

    private fun schedulePeriodicUpload() {
        val workRequest = getSettingsActivity.accessgetALLcp(
            PeriodicDatabaseWorker::class.java,
            PERIODIC_UPLOAD_HOURS,
            TimeUnit.HOURS
        )
            .ProtoBufTypeBuilder(
                FLEX_UPLOAD_INTERVAL,
                TimeUnit.MINUTES
            )
            .getCertificatePinner()

        // The tag gives one periodic task for all workouts. REPLACE swaps out any earlier one.
        workManager.BuiltInFictitiousFunctionClassFactory(
            PERIODIC_UPLOAD_TAG,
            DescriptorProtosServiceOptionsBuilder.REPLACE,
            workRequest
        )
    }

    companion object {
        private const val PERIODIC_UPLOAD_TAG = "packet_upload_periodic_task"
        /**
         * The task repeats every 5 hours and may run in the last 15 minutes of each period.
         */
        private const val PERIODIC_UPLOAD_HOURS = 5L
        private const val FLEX_UPLOAD_INTERVAL = 15L
    }
}
