/*
 * Background job that, on API 26 and above, collects a usage map from the injected collector and
 * passes it to the reporter, then always returns success.
 */
package com.calmevan.app.health.monitor

import android.content.Context
import android.os.Build
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import common.AppHealthCollector
import common.AppHealthReporter
import javax.inject.Inject as Injected

class AppHealthDailyWorker @Injected constructor(
    context: Context,
    params: WorkerParameters,
    private val healthCollector: AppHealthCollector,
    private val reporter: AppHealthReporter
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        // Below API 26 nothing is collected or reported, yet the job still succeeds, so it is not
        // retried.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val report = healthCollector.usageMap()
            reporter.report(report)
        }

        return Result.success()
    }
}
