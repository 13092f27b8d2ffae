/*
 * Builds PagesFallbackWorker through its injected factory when the requested class name matches
 * that worker's fully qualified name. It returns null for any other class name.
 */
package app

import android.content.Context

import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

import com.calmevan.featured.digital.pagesfallback.PagesFallbackWorker

class PagesFallbackWorkerProvider @Injectable constructor(private val factory: PagesFallbackWorker.Factory) : WorkerProvider() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        return if (workerClassName == PagesFallbackWorker::class.java.getName()) {
            this.factory.create(appContext, workerParameters)
        } else {
            null
        }
    }
}
