/*
 * Two subclasses of the sealed CacheEvent hierarchy, each holding a CompanionDevice and a Float
 * size.
 */
package o

import com.calmevan.common.dto.CompanionDevice

sealed class DeviceSetting : CacheEvent() {

    class SizedDevice(override val device: CompanionDevice, override val size: Float) : DeviceSetting()

    class DeviceWithSize(override val device: CompanionDevice, override val size: Float) : DeviceSetting()
}
