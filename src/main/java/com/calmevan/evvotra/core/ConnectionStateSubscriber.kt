/*
 * Stops any active scan, then feeds connection events into ConnectionStateCollector, suspending
 * while that flow runs.
 */
package com.calmevan.evvotra.core

internal class ConnectionStateSubscriber(private val manager: EvvoTraManager) {
    suspend fun subscribe() {
        EvvoTraManager.activeScan(manager).cancel()
        EvvoTraManager.subscription(manager).connectionEvents().collect(ConnectionStateCollector(manager))
    }
}
