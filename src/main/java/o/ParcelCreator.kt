/*
 * Rebuilds BaseRouteRequest subclasses from a Parcel by reading the storage marker and decoding
 * the payload with the supplied parser. createFromParcel delegates to readFrom, and newArray
 * supplies typed arrays.
 */
package o

import android.os.Parcel
import android.os.Parcelable

class ParcelCreator<T : BaseRouteRequest<*>>(private val parser: (ByteArray) -> T) : Parcelable.Creator<T> {

    override fun createFromParcel(source: Parcel): T? {
        return readFrom(source)
    }

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> {

        // The array is created with BaseRouteRequest as its element type and then cast unchecked
        // to Array<T?>.
        val array = arrayOfNulls<BaseRouteRequest<*>>(size)

        return array as Array<T?>
    }

    @Suppress("UNCHECKED_CAST")
    fun readFrom(source: Parcel): T? {
        // Storage marker written by BaseRouteRequest.writeToParcel
        val storage = source.readInt()
        return when (storage) {
            0 -> {
                // A null byte array returns null without calling the parser.
                val bytes = source.createByteArray() ?: return null
                val request = parser(bytes)

                request

            }
            1 -> {
                // On the large path ParcelReader reads the payload and calls the parser on the
                // bytes, and the result is cast to T.
                val request = ParcelReader.readLargeBytes(source) { bytes -> parser(bytes) } as T
                request
            }
            else -> throw IllegalArgumentException("Unknown storage: $storage")
        }
    }
}
