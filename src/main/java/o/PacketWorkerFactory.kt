/*
 * Creates WorkManager workers by matching the requested class name against three known worker
 * classes and handing each its injected dependency. Unknown names yield null. The three
 * dependencies come in through the injected constructor and are passed unchanged to every worker
 * this factory builds.
 */
package o

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.PacketBackupRunner as BackupWorkerDependency
import o.NavigationRailView as DatabaseWorkerDependency
import o.OfflineUploadWorker as UploadWorkerDependency
import com.calmevan.inclass.common.packets.repository.database.PeriodicDatabaseWorker
import com.calmevan.inclass.common.packets.worker.OfflineUploadWorker
import com.calmevan.inclass.common.packets.worker.PacketBackupWorker

class PacketWorkerFactory @InjectConstructor constructor(
    private val backupDependency: BackupWorkerDependency,
    private val databaseDependency: DatabaseWorkerDependency,
    private val uploadDependency: UploadWorkerDependency,
) : BaseWorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters,
    ): ListenableWorker? {
        // Matching compares fully qualified JVM class names exactly, so a subclass or a same-named
        // class in another package does not match.
        return when (workerClassName) {
            // This is the com.calmevan worker class; the o.OfflineUploadWorker of the same simple
            // name is reachable here only as UploadWorkerDependency.
            OfflineUploadWorker::class.java.name -> {
                OfflineUploadWorker(
                    appContext,
                    workerParameters,
                    uploadDependency
                )
            }
            PacketBackupWorker::class.java.name -> {
                PacketBackupWorker(
                    appContext,
                    workerParameters,
                    backupDependency
                )
            }
            PeriodicDatabaseWorker::class.java.name -> {
                PeriodicDatabaseWorker(
                    appContext,
                    workerParameters,
                    databaseDependency
                )
            }
            else -> null
        }
    }
}
