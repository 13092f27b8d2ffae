package o

import android.content.Context
import java.io.File
import java.util.UUID

public class DeviceIdProvider(
    context: Context,
    deviceFile: File = File(context.filesDir, "device-id"),
    deviceUuidSupplier: () -> UUID = RandomUuidSupplier,
    internalFile: File = File(context.filesDir, "internal-device-id"),
    internalUuidSupplier: () -> UUID = InternalUuidSupplier,
    private val module: DeviceIdSource,
    storeSupport: DeviceIdStoreSupport
) {
    private val deviceIdStore: DeviceIdStore = FileDeviceIdStore(deviceFile, deviceUuidSupplier, storeSupport)
    /**
     * The internal ID lives in its own file and never consults the module.
     */
    private val internalIdStore: DeviceIdStore = FileDeviceIdStore(internalFile, internalUuidSupplier, storeSupport)

    /**
     * @return Device ID from disk or from [module], or a new ID, in that order.
     */
    public fun id(): String {
        // A locally stored ID wins. The module is consulted only when none is on disk, and a new
        // ID is written only if both are absent.
        val localOnlyId = deviceIdStore.readId(createIfMissing = false)
        return if (localOnlyId != null) {
            localOnlyId
        } else {
            module.readId(createIfMissing = false)
                ?: deviceIdStore.readId(createIfMissing = true)
        }
    }

    /**
     * @return internal device ID from disk, or a new internal ID.
     */
    public fun internalId(): String = internalIdStore.readId(createIfMissing = true)
}
