/*
 * Pairs a companion device with its status; toString prints both under fixed labels.
 */
package o

import com.calmevan.common.dto.CompanionDevice

data class DeviceWithStatus(
    val device: CompanionDevice,
    val status: DeviceStatus
) {

    override fun toString(): String = "nativeCopyBitmap(cancel=$device, INotificationSideChannel=$status)"

}
