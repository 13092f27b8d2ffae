/*
 * Lets WorkManager run an injected PeriodicDatabaseTask on coroutines, handing back whatever
 * Result that task's doWork returns as this worker's outcome.
 */
package com.calmevan.inclass.common.packets.repository.database

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import o.NavigationRailView as PeriodicDatabaseTask
import javax.inject.Inject as WorkerInject

class PeriodicDatabaseWorker @WorkerInject constructor(
    context: Context,
    workerParams: WorkerParameters,
    private val databaseTask: PeriodicDatabaseTask
) : CoroutineWorker(context, workerParams) {
    override suspend fun doWork(): Result {
        return databaseTask.runPeriodicUpload()
    }

}
