/*
 * Adapts a companion device into an analytics property set. At construction it copies eight of the
 * device's fields (type, manufacturer, model, name, id, firmware version, serial number and
 * protocol) into one Properties object under fixed display keys, exposed through PropertiesHolder.
 */
package o

import com.calmevan.common.dto.CompanionDevice
import app.PropertiesHolder
import com.segment.analytics.Properties

public class CompanionDeviceProperties(
    @JvmField val device: CompanionDevice,
) : PropertiesHolder {

    override val properties: Properties

    init {
        val props = Properties()
        props.put("Connected Device Type", device.type)
        props.put("Connected Device Manufacturer", device.manufacturer)
        props.put("Connected Device Model", device.model)
        props.put("Connected Device Name", device.name)
        // The device's id field is the value stored under the Mac ID key.
        props.put("Connected Device Mac ID", device.id)
        props.put("Connected Device Firmware Version", device.firmwareVersion)
        props.put("Connected Device Serial Number", device.serialNumber)
        props.put("Connected Device Protocol", device.protocol)
        // The map is built once here, so later reads of properties return this same object without
        // re-reading device.
        properties = props
    }
}
