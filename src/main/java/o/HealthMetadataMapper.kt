/*
 * Converts app-side record metadata into Android Health Connect platform objects. toMetadata
 * copies each field into a Metadata.Builder, passing the device to toDevice and the data origin to
 * toDataOrigin, and each of those builds its own platform object the same way.
 */
@file:JvmName("HealthMetadataMapper")

package o

import android.health.connect.datatypes.DataOrigin
import android.health.connect.datatypes.Device
import android.health.connect.datatypes.Metadata

fun toMetadata(metadata: onListItemClick): Metadata {
    val builder = Metadata.Builder()
    // The device is set only when the source returns one; on null the builder keeps its default.
    metadata.INotificationSideChannel()?.let { toDevice(it) }?.let { builder.setDevice(it) }
    builder.setLastModifiedTime(metadata.asInterface())
    builder.setId(metadata.valueOf())
    builder.setDataOrigin(toDataOrigin(metadata.cancelAll()))
    builder.setClientRecordId(metadata.cancel())
    builder.setClientRecordVersion(metadata.values())
    builder.setRecordingMethod(setArguments.`INotificationSideChannel$_Parcel`(metadata.`INotificationSideChannel$Stub`()))
    return builder.build()
}

fun toDataOrigin(origin: setListShown): DataOrigin {
    val builder = DataOrigin.Builder()
    builder.setPackageName(origin.valueOf())
    return builder.build()
}

fun toDevice(device: `FragmentTabHost$SavedState$1`): Device {
    val builder = Device.Builder()
    builder.setType(device.values())
    val manufacturer = device.cancelAll()
    // Manufacturer and model are each set only when non-null, so missing values fall back to the
    // builder's defaults.
    if (manufacturer != null) {
        builder.setManufacturer(manufacturer)
    }
    val model = device.valueOf()
    if (model != null) {
        builder.setModel(model)
    }
    return builder.build()
}
