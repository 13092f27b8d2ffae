/*
 * Creates AppHealthDailyWorker instances with the injected health repository and app config,
 * matching on the requested worker class name.
 */
package o

import android.content.Context

import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

import com.calmevan.app.health.monitor.AppHealthDailyWorker

class AppHealthDailyWorkerFactory @InjectedConstructor constructor(
    private val repository: HealthRepository,
    private val config: AppConfig
) : BaseWorkerFactory() {

    override fun createWorker(
        context: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? = if (workerClassName == AppHealthDailyWorker::class.java.name) {
        AppHealthDailyWorker(
            context,
            workerParameters,
            repository,
            config
        )
    } else null
}
