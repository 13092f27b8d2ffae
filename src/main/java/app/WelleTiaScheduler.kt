/*
 * Creating an instance enqueues a unique periodic WelleTiaWorker request that runs every four
 * hours and needs a connected network. It then cancels any work tagged with the worker's class
 * name. cancelWork() cancels work under both tags.
 */
package app

import com.calmevan.wearos.WelleTiaWorker
import java.util.concurrent.TimeUnit

class WelleTiaScheduler @InjectConstructor constructor(private val workScheduler: WorkScheduler) {

    private fun scheduleWork() {
        val constraints = WorkConstraints.Builder()
            .setRequiredNetworkType(NetworkRequirement.CONNECTED)
            .build()

        val repeatingWork = PeriodicRequest.Builder(
            WelleTiaWorker::class.java,
            4,
            TimeUnit.HOURS
        )
            .setConstraints(constraints)
            .addTag(TAG_4_HOURS_PUSH)
            .build() as PeriodicRequest

        // The unique name matches the request's tag, so cancelByTag in cancelWork also reaches
        // this request.
        workScheduler.enqueueUniquePeriodic(
            TAG_4_HOURS_PUSH,
            UniqueWorkPolicy.KEEP,
            repeatingWork
        )
    }

    fun cancelWork() {
        workScheduler.cancelByTag(TAG_4_HOURS_PUSH)
        workScheduler.cancelByTag(FULL)
    }

    init {
        scheduleWork()
        workScheduler.cancelByTag(FULL)
    }

    companion object {
        private const val TAG_4_HOURS_PUSH = "FOUR_HOUR_PUSH_TAG"
        private const val FULL = "WelleTiaWorker"
    }
}
