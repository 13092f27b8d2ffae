package com.calmevan.wearos

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.withContext
import o.ArcasStreakSender
import o.DispatcherProvider
import o.WelleTiaRepository
import timber.log.Timber

/**
 * Refreshes the weekly streak state through the [WelleTiaRepository] and then pushes it to arcas
 * through the [ArcasStreakSender].
 */
class WelleTiaWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val streakRepository: WelleTiaRepository,
    private val arcasStreakSender: ArcasStreakSender,
    private val dispatcherProvider: DispatcherProvider
) : CoroutineWorker(context, workerParams) {
    /**
     * Refresh must finish before send, so arcas receives the updated state rather than the
     * previous one.
     */
    override suspend fun doWork(): Result = withContext(dispatcherProvider.context()) {
        // Refresh the weekly streak state
        streakRepository.refresh()
        Timber.d("Pushed weekly streak state to arcas from WelleTiaWorker")

        // Push the current WelleTiaState to arcas
        arcasStreakSender.send()

        // Reached only when both calls return; an exception from either escapes doWork and the
        // work does not succeed.
        Result.success()
    }

    fun interface Factory {
        fun create(context: Context, params: WorkerParameters): WelleTiaWorker
    }
}
