/*
 * Moves byte arrays across a Parcel through SharedMemory. write copies the bytes into a new
 * region, makes it read-only, then parcels it. read rebuilds the region, copies it out and passes
 * the copy to a callback.
 */
package o

import android.os.Parcel
import android.os.SharedMemory
import android.system.OsConstants

object SharedMemoryCodec {

    // Copies the bytes into shared memory, makes it read-only and writes it to the parcel.
    fun write(name: String, value: ByteArray, dest: Parcel, flags: Int) {
        SharedMemory.create(name, value.size)
            .use { sharedMemory ->
                sharedMemory.setProtect(OsConstants.PROT_READ or OsConstants.PROT_WRITE)
                val buffer = sharedMemory.mapReadWrite()
                buffer.put(value)
                // Write access is removed before the region is parceled, so it goes out read-only.
                sharedMemory.setProtect(OsConstants.PROT_READ)
                sharedMemory.writeToParcel(dest, flags)
            }
    }

    fun <U> read(src: Parcel, block: (value: ByteArray) -> U): U =
        SharedMemory.CREATOR.createFromParcel(src)
            .use { sharedMemory ->
                val buffer = sharedMemory.mapReadOnly()
                // The array is sized to the buffer's remaining bytes and then filled from it.
                val value = ByteArray(buffer.remaining()).apply(buffer::get)
                // The callback gets a copy, so it stays valid after use closes the region.
                block(value)
            }
}
