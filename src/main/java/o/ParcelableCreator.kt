/*
 * Rebuilds a ProtoParcelable from a Parcel by reading an int storage flag, then decoding the
 * stored bytes with the supplied decoder function.
 */
package o

import android.os.Parcel
import android.os.Parcelable

/**
 * Creates a [ProtoParcelable] from a Parcel.
 */
class ParcelableCreator(
    private val decoder: (ByteArray) -> ProtoParcelable<*>,
) : Parcelable.Creator<ProtoParcelable<*>?> {
    override fun createFromParcel(parcel: Parcel): ProtoParcelable<*>? = parcel.readEntity()

    override fun newArray(size: Int) = arrayOfNulls<ProtoParcelable<*>>(size)

    fun Parcel.readEntity(): ProtoParcelable<*>? = when (val storage = readInt()) {
        // Flag 0 means the bytes are inline; a null array yields null without calling the decoder.
        0 ->
            createByteArray()?.let(decoder)
        1 ->
            ParcelBytes.readBytesFromParcel(this) { bytes -> decoder(bytes) }
        else -> throw IllegalArgumentException("Unknown storage: $storage")
    }
}
