/*
 * Creates the daily app health worker when the scheduler asks for its exact class name, passing in
 * the injected storage usage and reporter; it returns null for every other worker class name.
 */
package o

import android.content.Context
import androidx.work.WorkerParameters
import com.calmevan.app.health.monitor.AppHealthDailyWorker
import common.AppHealthReporter

class AppHealthWorkerFactory @InjectConstructor constructor(
    private val storageUsage: StorageUsage,
    private val loader: AppHealthReporter
) : BaseWorkerFactory() {
    override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): AppWorker? {
        return if (workerClassName == AppHealthDailyWorker::class.java.name)
            AppHealthDailyWorker(appContext, workerParameters, storageUsage, loader)
        else null
    }
}
