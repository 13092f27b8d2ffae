/*
 * Suspend block that ignores its CoroutineScope and calls the model's repository.cancelAll with
 * MetadataIndexer.cancel and model.idProvider.cancel().
 */
package com.calmevan.core.schedulescreen.viewmodel

import kotlinx.coroutines.CoroutineScope
import o.MetadataIndexer

internal class CancelAllLambda(private val model: RaltabexScheduleViewModel) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(p1: CoroutineScope) {
    model.repository.cancelAll(MetadataIndexer.cancel, model.idProvider.cancel())
  }
}
