package app

import android.os.Parcel
import android.os.SharedMemory
import android.system.OsConstants

/**
 * Utility methods for reading and writing SharedMemory instances using a byte array.
 */
object SharedMemoryParcels {

    /**
     * Write the provided byte array to a Parcel as a SharedMemory instance.
     */
    fun writeBytesToParcel(name: String, bytes: ByteArray, dest: Parcel, flags: Int) {
        // SharedMemory.create rejects a size of zero, so an empty array throws here.
        SharedMemory.create(name, bytes.size).use { memory ->
            memory.setProtect(OsConstants.PROT_READ or OsConstants.PROT_WRITE)
            memory.mapReadWrite().put(bytes)
            // Protection can only be narrowed, so the region is sent read-only.
            memory.setProtect(OsConstants.PROT_READ)
            memory.writeToParcel(dest, flags)
        }
    }

    /**
     * Read a SharedMemory instance from a Parcel and invoke the provided [onRead] function with
     * the ByteArray contained in the SharedMemory instance.
     */
    fun <U> readBytesFromParcel(source: Parcel, onRead: (ByteArray) -> U): U {
        // The bytes are copied into a heap array before the memory is closed, so onRead gets an
        // array that outlives the mapping.
        return SharedMemory.CREATOR.createFromParcel(source).use { memory ->
            memory.mapReadOnly().let { byteBuffer ->
                ByteArray(byteBuffer.remaining())
                    .also { bytes -> byteBuffer.get(bytes) }
                    .run { onRead(this) }
            }
        }
    }
}
