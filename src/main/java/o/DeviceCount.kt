/*
 * Immutable pairing of a companion device with its BitmapCounter, compared by both fields.
 */
package o

import com.calmevan.common.dto.CompanionDevice

data class DeviceCount(
  val count: BitmapCounter,
  val device: CompanionDevice)
