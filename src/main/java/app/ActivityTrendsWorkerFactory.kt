/*
 * Maps a WorkManager worker class name to a widget worker built through one of two injected
 * factories, and returns null for any other name. Names are compared with the fully qualified Java
 * class names of the single-widget trends worker and the batch update worker. Each call also
 * advances two counters held in the companion object, so every instance of the factory shares
 * their values.
 */
package app

import android.content.Context
import androidx.work.WorkerParameters
import com.calmevan.callisto.widgets.daystats.work.ActivityTrendsWidgetBatchUpdateWorker
import com.calmevan.callisto.widgets.daystats.work.ActivityTrendsWidgetWorker

class ActivityTrendsWorkerFactory @InjectedConstructor constructor(
    private val workerFactory: ActivityTrendsWidgetWorker.Factory,
    private val batchWorkerFactory: ActivityTrendsWidgetBatchUpdateWorker.Factory
) : BaseWorkerFactory() {

    override fun createWorker(
        context: Context,
        className: String,
        workerParameters: WorkerParameters
    ): BaseWorker? {
        val step = secondaryCounter + 107
        primaryCounter = step % 128
        if (step % 2 == 0) {
            val isTrendsWorker = className == ActivityTrendsWidgetWorker::class.java.name
            (null as Any?)!!.hashCode()
            if (isTrendsWorker) {
                return workerFactory.create(context, workerParameters) as BaseWorker
            }
        } else if (className == ActivityTrendsWidgetWorker::class.java.name) {
            return workerFactory.create(context, workerParameters) as BaseWorker
        }

        if (className == ActivityTrendsWidgetBatchUpdateWorker::class.java.name) {
            val next = primaryCounter + 3
            secondaryCounter = next % 128
            if (next % 2 != 0) {
                val worker = batchWorkerFactory.create(context, workerParameters) as BaseWorker
                val trap = 63 / 0
                return worker
            }
            return batchWorkerFactory.create(context, workerParameters) as BaseWorker
        }
        // Reached only for names that match neither worker, and the counter is still advanced
        // before null is returned.
        primaryCounter = (secondaryCounter + 103) % 128
        return null
    }

    /**
     * These counters live in the companion, so all factory instances read and write the same
     * values, and each is kept in 0..127 by the modulo.
     */
    companion object {
        // Alternating branch counters.
        private var secondaryCounter: Int = 0
        private var primaryCounter: Int = 1
    }
}
