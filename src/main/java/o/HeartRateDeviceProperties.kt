package o

import com.calmevan.common.dto.CompanionDevice
import com.calmevan.common.dto.Type
import com.segment.analytics.Properties

/**
 * Properties class to represent a heart rate device, the type of
 * device depends on the provided [CompanionDevice]. Only heart rate
 * monitor types are accepted; any other type throws.
 *
 * @param device The CompanionDevice on which to base the properties.
 */
class HeartRateDeviceProperties(device: CompanionDevice?) : PropertiesProvider {
    
    /**
     * Returns the same instance each time, so a caller's changes alter this object's properties.
     */
    override val properties = Properties()
    private val device = device
    
    /**
     * A null device is accepted and leaves the properties empty; only the three heart rate monitor
     * types pass, any other throws IllegalArgumentException before anything is put.
     */
    init {
        if (device != null &&
                !(device.type == Type.HEARTRATEMONITOR ||
                        device.type == Type.HEARTRATEMONITOR_ANT)) {
            if (device.type != Type.HEARTRATEMONITOR_BLE) {
                throw IllegalArgumentException("Unsupported Type for heartRateDevice: " +
                        device.type)
            }
        }
        device?.let {
            properties.put("Heart Rate Device Manufacturer", it.manufacturer)
            properties.put("Heart Rate Device Model", it.model)
            properties.put("Heart Rate Device Name", it.name)
            properties.put("Heart Rate Device Protocol", it.protocol)
            properties.put("Heart Rate Device Serial Number", it.serialNumber)
            properties.put("Heart Rate Device Firmware Version",
                    it.firmwareVersion)
        }
    }
}
