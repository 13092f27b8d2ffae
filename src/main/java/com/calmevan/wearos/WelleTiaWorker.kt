package com.calmevan.wearos

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.withContext
import o.ArcasStreakSender
import o.DispatcherProvider
import o.WelleTiaPusher as WelleTiaRepository
import timber.log.Timber

/**
 * Refreshes the weekly streak state through the [WelleTiaRepository] and then pushes it to arcas
 * through the [ArcasStreakSender].
 */
class WelleTiaWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    private val streakRepository: WelleTiaRepository,
    private val arcasStreakSender: ArcasStreakSender,
    private val dispatcherProvider: DispatcherProvider
) : CoroutineWorker(context, workerParams) {
    /**
     * Refresh must finish before send, so arcas receives the updated state rather than the
     * previous one.
     */
    override suspend fun doWork(): Result = withContext(dispatcherProvider.launchContext()) {
        // Refresh the weekly streak state
        streakRepository.push()
        Timber.d("Pushed weekly streak state to arcas from WelleTiaWorker")

        // Push the current WelleTiaState to arcas
        arcasStreakSender.send()

        // Reached only when both calls return; an exception from either escapes doWork and the
        // work does not succeed.
        Result.success()
    }

    @AssistedFactory
    fun interface Factory {
        fun create(context: Context, params: WorkerParameters): WelleTiaWorker
    }
}
