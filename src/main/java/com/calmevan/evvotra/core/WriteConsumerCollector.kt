/*
 * Keeps the manager's pending-write state null whenever nothing is pending, so observers can test
 * for null alone.
 */
package com.calmevan.evvotra.core

import kotlinx.coroutines.flow.FlowCollector
import model.PendingWrites

/*
 * 如果事件的计数大于0，则将其写入状态流；否则写入null。
 * */
internal class WriteConsumerCollector(private val manager: EvvoTraManager) :
    FlowCollector<PendingWrites> {
  override suspend fun emit(value: PendingWrites) {
    EvvoTraManager.stateFlow(manager).value = if (value.count() > 0) value else null
  }
}
