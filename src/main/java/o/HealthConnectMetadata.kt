/*
 * Converts app-side health record metadata, data origin and device info into Android Health
 * Connect platform objects by filling platform builders. toMetadata uses the other two
 * conversions: it always converts the origin, and it converts the device only when deviceInfo()
 * returns one.
 */
package o

import android.health.connect.datatypes.DataOrigin
import android.health.connect.datatypes.Device
import android.health.connect.datatypes.Metadata

public fun HealthRecordMetadata.toMetadata(): Metadata {
    val metadataBuilder = HealthConnectBuilders.createMetadataBuilder()

    // Device is optional, so when deviceInfo() is null the builder's device stays unset.
    val maybeDevice = deviceInfo()?.toDevice()
    if (maybeDevice != null) {
        metadataBuilder.setDevice(maybeDevice)
    }

    metadataBuilder.setLastModifiedTime(lastModifiedTime())

    metadataBuilder.setId(id())
    metadataBuilder.setDataOrigin(origin().toDataOrigin())
    metadataBuilder.setClientRecordId(clientRecordId())
    metadataBuilder.setClientRecordVersion(clientRecordVersion())
    metadataBuilder.setRecordingMethod(RecordingMethodMapper.toPlatformRecordingMethod(recordingMethod()))

    return metadataBuilder.build()
}

public fun HealthDataOrigin.toDataOrigin(): DataOrigin {
    val dataOriginBuilder = HealthConnectBuilders.createDataOriginBuilder()
    dataOriginBuilder.setPackageName(packageName())
    return dataOriginBuilder.build()
}

public fun HealthDeviceInfo.toDevice(): Device {
    val deviceBuilder = HealthConnectBuilders.createDeviceBuilder()
    deviceBuilder.setType(type())

    // Manufacturer and model are each set only when non-null; otherwise the builder's defaults
    // stay.
    val maybeManufacturer = manufacturer()
    if (maybeManufacturer != null) {
        deviceBuilder.setManufacturer(maybeManufacturer)
    }

    val maybeModel = model()
    if (maybeModel != null) {
        deviceBuilder.setModel(maybeModel)
    }

    return deviceBuilder.build()
}
