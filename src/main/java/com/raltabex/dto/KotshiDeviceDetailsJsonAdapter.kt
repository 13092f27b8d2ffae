/*
 * Converts DeviceDetails to and from a JSON object whose five snake_case keys map one-to-one to
 * its five string properties. Reading matches each key by its position in a fixed option list,
 * keeps each non-null string in a local, skips unknown keys and null values, and then rejects the
 * object if any of the five was not set. Writing emits the same five keys in the same order.
 */
package com.raltabex.dto

import com.squareup.moshi.JsonDataException
import java.io.IOException
import se.ansman.kotshi.NamedJsonAdapter as JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import o.MissingFieldHelper as Util

class KotshiDeviceDetailsJsonAdapter : JsonAdapter<DeviceDetails>("KotshiJsonAdapter(DeviceDetails)") {

    /**
     * The order of these names fixes the indices that the when branches in fromJson test:
     * device_id is 0 and device_serial is 4. Reordering one side without the other would store
     * values in the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("device_id", "firmware_version", "device_name", "activation_key", "device_serial")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): DeviceDetails? {
        // A JSON null yields a null DeviceDetails rather than an error.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<DeviceDetails>()
        }
        reader.beginObject()
        var deviceId: String? = null
        var firmwareVersion: String? = null
        var deviceName: String? = null
        var activationKey: String? = null
        var deviceSerial: String? = null

        while (reader.hasNext()) {
            // selectName returns -1 for a key that is not in options. That branch must consume the
            // name and skip its value so the reader stays positioned at the next key.
            when (reader.selectName(options)) {
                // A null value is skipped and leaves the local null, so the field is reported as
                // missing below. A repeated key overwrites the earlier value.
                0 -> if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    deviceId = reader.nextString()
                }
                1 -> if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    firmwareVersion = reader.nextString()
                }
                2 -> if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    deviceName = reader.nextString()
                }
                3 -> if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    activationKey = reader.nextString()
                }
                4 -> if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    deviceSerial = reader.nextString()
                }
                -1 -> {
                    reader.nextName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // All fields are required; collect every missing one before failing.
        var missing: StringBuilder? = null
        if (deviceId == null) {
            missing = Util.missingProperty(missing, "deviceId", "device_id")
        }
        if (firmwareVersion == null) {
            missing = Util.missingProperty(missing, "firmwareVersion", "firmware_version")
        }
        if (deviceName == null) {
            missing = Util.missingProperty(missing, "deviceName", "device_name")
        }
        if (activationKey == null) {
            missing = Util.missingProperty(missing, "activationKey", "activation_key")
        }
        if (deviceSerial == null) {
            missing = Util.missingProperty(missing, "deviceSerial", "device_serial")
        }
        if (missing == null) {
            // These casts cannot fail, because every local was checked for null above.
            return DeviceDetails(deviceId as String, firmwareVersion as String, deviceName as String, activationKey as String, deviceSerial as String)
        } else {
            // For example, if only device_name and device_serial were absent, both are named in
            // one exception, followed by the reader's current path.
            throw JsonDataException(missing.append(" (at path ").append(reader.path).append(')').toString())
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, deviceDetails: DeviceDetails?) {
        // Null is written as a JSON null, mirroring fromJson.
        if (deviceDetails == null) {
            writer.nullValue()
        } else {
            writer.beginObject()
            writer.name("device_id")
            writer.value(deviceDetails.deviceId)
            writer.name("firmware_version")
            writer.value(deviceDetails.firmwareVersion)
            writer.name("device_name")
            writer.value(deviceDetails.deviceName)
            writer.name("activation_key")
            writer.value(deviceDetails.activationKey)
            writer.name("device_serial")
            writer.value(deviceDetails.deviceSerial)
            writer.endObject()
        }
    }
}
