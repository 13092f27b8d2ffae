/*
 * Mirrors each connection state into the manager's state holders. The connected device is kept
 * only while connected, and a per-device map is keyed by device id.
 */
package com.calmevan.evvotra.core

import kotlinx.coroutines.flow.FlowCollector
import o.ConnectionState

/**
 * 收集[ConnectionState]，并更新[EvvoTraManager]中的当前连接状态、
 * 已连接设备以及按设备ID保存的连接状态。断开连接时清除写入结果。
 */
internal class ConnectionStateCollector(private val manager: EvvoTraManager) :
    FlowCollector<ConnectionState> {
  override suspend fun emit(state: ConnectionState) {
    EvvoTraManager.connectionState(manager).value = state

    if (state is ConnectionState.Connected) {
      EvvoTraManager.connectedDevice(manager).value = state.device()
    } else {
      EvvoTraManager.connectedDevice(manager).value = null
    }

    if (state is ConnectionState.Disconnected) {
      EvvoTraManager.writeResult(manager).value = null
    }

    // Builds a copy rather than mutating the stored map, so a repeated device id replaces its
    // earlier state.
    EvvoTraManager.connectionStates(manager).value
        .toMutableMap()
        .apply { put(state.device().id, state) }
        .also { EvvoTraManager.connectionStates(manager).value = it }
  }
}
