/*
 * A Started task resets devices, status and connection states. Each Channel task adds one found
 * device, Other marks the scan completed, and any other task type is ignored.
 */
package com.calmevan.evvotra.core

import kotlinx.coroutines.flow.FlowCollector
import model.ScanStatus
import model.SubscribeTask

/*
* Collects [SubscribeTask] events and updates the manager's discovered
* devices, scan status and connection states.
*/
internal class SubscribeTaskCollector(private val manager: EvvoTraManager) :
    FlowCollector<SubscribeTask> {
  override suspend fun emit(task: SubscribeTask) {
    when (task) {
      is SubscribeTask.Started -> {
        EvvoTraManager.discoveredDevices(manager).value = mapOf()
        EvvoTraManager.scanStatus(manager).value = ScanStatus.SEARCHING
        // This also wipes the states that ConnectionStateCollector recorded earlier.
        EvvoTraManager.connectionStates(manager).value = mapOf()
      }
      is SubscribeTask.Channel -> {
        // Copies, then reassigns the map, so a device id seen again keeps only its latest found
        // device.
        EvvoTraManager.discoveredDevices(manager).value.toMutableMap().apply {
          put(task.foundDevice().id, task.foundDevice())
        }.also {
          EvvoTraManager.discoveredDevices(manager).value = it
        }
      }
      is SubscribeTask.Other -> {
        EvvoTraManager.scanStatus(manager).value = ScanStatus.COMPLETED
      }
      else -> {}
    }
  }
}
