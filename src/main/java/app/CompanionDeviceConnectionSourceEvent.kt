/*
 * Event for a companion device whose name joins the device type label with the given source. For
 * example, label Watch and source USB give "Watch Connection Source USB".
 */
package app

import com.calmevan.common.dto.CompanionDevice
import com.calmevan.evvotra.dto.event.CompanionDeviceBaseEvent

class CompanionDeviceConnectionSourceEvent(companionDevice: CompanionDevice, source: String) : CompanionDeviceBaseEvent(companionDevice) {
  /**
   * The string is built once at construction, so the name uses the label the device had at that
   * time.
   */
  private val connectionSource = "${companionDevice.deviceTypeLabel} Connection Source $source"
  override val name: String
    get() {
      val zero = 2 % 2
      val current = opaqueState
      val step = current + 97
      opaqueCounter = step % 128
      val parity = step % 2
      val result = connectionSource
      val nextStep = current + 39
      opaqueCounter = nextStep % 128
      if (nextStep % 2 == 0) {
        val trap = 44 / 0
      }
      return result
    }

  companion object {
    private var opaqueCounter = 1
    private var opaqueState = 0
  }
}
