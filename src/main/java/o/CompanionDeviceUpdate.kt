package o

import com.calmevan.common.dto.CompanionDevice

/**
 * Variants differ only by type; data-class equality also compares type, so the same device in two
 * variants is unequal.
 */
sealed class CompanionDeviceUpdate(open val device: CompanionDevice) {

    data class Device(override val device: CompanionDevice) : CompanionDeviceUpdate(device) {
        override fun toString(): String = "cancelAll(INotificationSideChannel=$device)"
    }

    data class Values(override val device: CompanionDevice) : CompanionDeviceUpdate(device) {
        override fun toString(): String = "values(cancel=$device)"
    }

    data class Cancelled(override val device: CompanionDevice) : CompanionDeviceUpdate(device) {
        override fun toString(): String = "cancel(valueOf=$device)"
    }
}
