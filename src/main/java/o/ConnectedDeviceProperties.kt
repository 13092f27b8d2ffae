/*
 * Exposes a companion device's type, maker, model, name, id, firmware, serial number and protocol
 * as analytics properties under fixed key names.
 */
package o

import com.calmevan.common.dto.CompanionDevice
import app.PropertiesHolder
import com.segment.analytics.Properties

class ConnectedDeviceProperties(val device: CompanionDevice) : PropertiesHolder {
    /**
     * Built once, when the holder is constructed, from the device's values at that moment.
     */
    override val properties: Properties = Properties().apply {
        put("Connected Device Type", device.type)
        put("Connected Device Manufacturer", device.manufacturer)
        put("Connected Device Model", device.model)
        put("Connected Device Name", device.name)
        put("Connected Device Mac ID", device.id)
        put("Connected Device Firmware Version", device.firmwareVersion)
        put("Connected Device Serial Number", device.serialNumber)
        put("Connected Device Protocol", device.protocol)
    }
}
