/*
 * Forwards every write result to WriteResultCollector, suspending until the flow completes.
 */
package com.calmevan.evvotra.core

internal class WriteResultSubscriber(private val manager: EvvoTraManager) {
  suspend fun subscribe() {
      EvvoTraManager.subscription(manager).writeResults().collect(WriteResultCollector(manager))
  }
}
