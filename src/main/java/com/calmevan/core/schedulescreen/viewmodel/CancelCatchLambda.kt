/*
 * Catch-style handler for List<Filter> flows: the Throwable is dropped without being rethrown, and
 * the given cancel function runs instead.
 */
package com.calmevan.core.schedulescreen.viewmodel

import com.raltabex.dto.Filter
import kotlinx.coroutines.flow.FlowCollector

internal class CancelCatchLambda(private val cancel: () -> Unit) :
  suspend (FlowCollector<List<Filter>>, Throwable) -> Unit {
  override suspend fun invoke(collector: FlowCollector<List<Filter>>, e: Throwable) = cancel()
}
