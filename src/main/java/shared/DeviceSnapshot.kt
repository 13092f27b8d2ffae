package shared

import com.calmevan.common.dto.CompanionDevice

/**
 * One reading of a companion device: the device it came from and its count. The evvotra flows
 * keep the snapshots of one device (by id) and drop those whose count is zero.
 */
class DeviceSnapshot(
    private val device: CompanionDevice,
    private val count: Int
) {
    fun device(): CompanionDevice = device

    fun count(): Int = count

    override fun equals(other: Any?): Boolean =
        this === other || (other is DeviceSnapshot && device == other.device && count == other.count)

    override fun hashCode(): Int = device.hashCode() * 31 + count

    override fun toString(): String = "DeviceSnapshot(device=$device, count=$count)"
}
