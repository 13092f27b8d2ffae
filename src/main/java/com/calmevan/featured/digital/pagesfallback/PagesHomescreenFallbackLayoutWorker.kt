/*
 * Background job that, when a user id is available, clears the fallback-active flag and fetches
 * and saves the pages fallback layout. Each run logs a process event first. A stopped run, or one
 * with no user id, ends as success without fetching, and any exception during the fetch ends it as
 * failure.
 */
package com.calmevan.featured.digital.pagesfallback

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import o.AppLogger
import o.Diagnostics
import o.FallbackManager
import o.FallbackManagerImpl
import o.LogType
import o.UserIdProvider

class PagesHomescreenFallbackLayoutWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val diagnostics: Diagnostics,
    private val fallbackManager: FallbackManager,
    private val userIdForServiceProvider: UserIdProvider
) : CoroutineWorker(context, workerParams) {
    override suspend fun doWork(): Result {
        diagnostics.logEvent(
            "WorkManager - doWork",
            mapOf("workerName" to "PagesHomescreenFallbackLayoutWorker"),
            LogType.PROCESS
        )

        if (isStopped) return Result.success()

        if (hasUserId(userIdForServiceProvider)) {
            return try {
                // The cast throws when the manager is another implementation; that exception is
                // caught below and the run reports failure.
                val manager = fallbackManager as FallbackManagerImpl
                manager.fallbackActive.value = false
                manager.fetchAndSaveFallback()
                Result.success()
            } catch (e: Exception) {
                AppLogger.error("Failed to fetch and save pages fallback: " + e)
                Result.failure()
            }
        }

        return Result.success()
    }

    suspend fun hasUserId(provider: UserIdProvider): Boolean {
        return provider.getUserId() != null
    }

    interface WorkerMarker
}
