/*
 * Builds WorkManager workers for the activity trends widget. It matches the requested class name
 * against the two widget worker classes and hands construction to their injected factories; any
 * other name yields null.
 */
package app

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.calmevan.callisto.widgets.daystats.work.ActivityTrendsWidgetBatchUpdateWorker
import com.calmevan.callisto.widgets.daystats.work.ActivityTrendsWidgetWorker
import javax.inject.Inject

class ActivityTrendsWidgetWorkerFactory @Inject constructor(
    private val workerFactory: ActivityTrendsWidgetWorker.Factory,
    private val batchWorkerFactory: ActivityTrendsWidgetBatchUpdateWorker.Factory
) : BaseWorkerFactory() {

    override fun createWorker(
        context: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        // Comparison uses each worker's fully qualified Java class name, read from the class
        // itself rather than a string literal.
        if (workerClassName == ActivityTrendsWidgetWorker::class.java.name) {
            return workerFactory.create(context, workerParameters)
        } else if (workerClassName == ActivityTrendsWidgetBatchUpdateWorker::class.java.name) {
            return batchWorkerFactory.create(context, workerParameters)
        }

        // Not a worker this factory creates
        return null
    }
}
