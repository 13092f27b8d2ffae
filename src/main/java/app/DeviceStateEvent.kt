/*
 * Extends the device info record with free disk, free memory, orientation and time, writing them
 * as JSON after the inherited fields.
 */
package app

import java.io.IOException
import java.util.Date

/**
 * Class for device state event
 */
class DeviceStateEvent internal constructor(
    details: DeviceDetails,
    flag: Boolean?,
    primaryText: String?,
    secondaryText: String?,
    amount: Long?,
    extras: MutableMap<String, Any>,
    val freeDisk: Long?,
    val freeMemory: Long?,
    val orientation: String?,
    val time: Date?
) : DeviceInfo(details, details.summary(), flag, primaryText, secondaryText, amount, extras) {

    @Throws(IOException::class)
    override fun writeFields(jsonStream: JsonOutput) {
        // Inherited fields are written first, so these extra keys follow them in the stream.
        super.writeFields(jsonStream)
        jsonStream.name("freeDisk").numberValue(freeDisk)
        jsonStream.name("freeMemory").numberValue(freeMemory)
        jsonStream.name("orientation").stringValue(orientation)

        // A null time omits its key, while null disk, memory or orientation values are still
        // passed to the writer.
        time?.let {
            jsonStream.name("time").dateValue(it)
        }
    }
}
