package com.calmevan.evvotra.core

import kotlinx.coroutines.flow.FlowCollector
import o.WriteResult

/*
* Collects [WriteResult] values and stores the latest one in the
* manager's write result state.
*/
internal class WriteResultCollector(private val manager: EvvoTraManager) : FlowCollector<WriteResult> {
  /**
   * Each emission replaces the previous result; nothing is queued here.
   */
  override suspend fun emit(result: WriteResult) {
    EvvoTraManager.writeResult(manager).value = result
  }
}
