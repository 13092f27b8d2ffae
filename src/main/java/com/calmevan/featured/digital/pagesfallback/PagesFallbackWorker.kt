/*
 * A WorkManager coroutine worker that refreshes the pages repository, reporting success, or
 * failure when the refresh throws any Exception. Dagger builds it through the assisted Factory.
 */
package com.calmevan.featured.digital.pagesfallback

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import common.PagesRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.concurrent.TimeUnit

class PagesFallbackWorker @AssistedInject constructor(@Assisted context: Context, @Assisted params: WorkerParameters, private val pagesRepository: PagesRepository) : CoroutineWorker(context, params) {

  override suspend fun doWork(): Result {
    try {
      pagesRepository.refresh()
     } catch (e: Exception) {
      return Result.failure()
    }
    return try {
        Result.success()
    } catch (e: Exception) {
        Result.failure()
    }
  }

  /**
   * Dagger generates this factory; callers pass only context and params, while the repository
   * comes from injection.
   */
  @AssistedFactory
  interface Factory {
    fun create(context: Context, params: WorkerParameters): PagesFallbackWorker
  }

  companion object {
    const val RETRY_LIMIT = 8
    val repeatUnit: TimeUnit = TimeUnit.DAYS
    val backoffUnit: TimeUnit = TimeUnit.HOURS
  }
}
