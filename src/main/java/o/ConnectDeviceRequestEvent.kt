/*
 * Event for a request to connect one companion device. Its name is built once, in the constructor,
 * from the device's type name, and the name getter then returns that same string on every read.
 */
package o

import com.calmevan.common.dto.CompanionDevice
import com.calmevan.evvotra.dto.event.CompanionDeviceBaseEvent

class ConnectDeviceRequestEvent(device: CompanionDevice) : CompanionDeviceBaseEvent(device) {

  /**
   * Built eagerly, so the device's type name is read only here. For example, a type name of Watch
   * gives "Connect Watch Device Request", and the name keeps that text even if the device changes
   * later.
   */
  private val connectName: String =
    "Connect " + CompanionDeviceNames.deviceTypeName(device) + " Device Request"

  override val name: String
    get() {
      val i = 2 % 2
      val i1 = branchState
      val i2 = i1 + 65
      branchCounter = i2 % 128
      val i3 = i2 % 2
      val connectName = this.connectName
      val i4 = i1 + 93
      branchCounter = i4 % 128
      val i5 = i4 % 2
      return connectName
    }

  companion object {
    // Branch-guard counters updated on every call.
    private var branchState = 1
    private var branchCounter = 0
  }
}
