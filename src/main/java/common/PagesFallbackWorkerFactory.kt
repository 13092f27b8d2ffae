package common

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.calmevan.featured.digital.pagesfallback.PagesFallbackWorker
import com.calmevan.featured.digital.pagesfallback.PagesHomescreenFallbackLayoutWorker
import javax.inject.Inject
import javax.inject.Provider
import o.Diagnostics
import o.FallbackManager
import o.UserIdProvider

/**
 * Creates [PagesFallbackWorker] and [PagesHomescreenFallbackLayoutWorker] for WorkManager; any
 * other worker class is left to the other factories (null).
 */
class PagesFallbackWorkerFactory @Inject constructor(
    private val workerFactory: PagesFallbackWorker.Factory,
    private val fallbackManager: Provider<FallbackManager>,
    private val userIdProvider: Provider<UserIdProvider>,
) : WorkerFactory() {
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters,
    ): ListenableWorker? =
        when (workerClassName) {
            PagesFallbackWorker::class.java.name -> workerFactory.create(appContext, workerParameters)
            PagesHomescreenFallbackLayoutWorker::class.java.name -> PagesHomescreenFallbackLayoutWorker(
                appContext,
                workerParameters,
                Diagnostics(),
                fallbackManager.get(),
                userIdProvider.get(),
            )
            else -> null
        }
}
