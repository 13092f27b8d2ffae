package common

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.calmevan.featured.digital.pagesfallback.PagesFallbackWorker
import javax.inject.Inject

/**
 * Creates [PagesFallbackWorker] for WorkManager; any other worker class is left to the other
 * factories (null).
 */
class PagesFallbackWorkerFactory @Inject constructor(
    private val workerFactory: PagesFallbackWorker.Factory,
) : WorkerFactory() {
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters,
    ): ListenableWorker? =
        if (workerClassName == PagesFallbackWorker::class.java.name) {
            workerFactory.create(appContext, workerParameters)
        } else {
            null
        }
}
