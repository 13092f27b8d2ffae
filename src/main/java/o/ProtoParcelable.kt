package o

import android.os.Parcel
import android.os.Parcelable

/**
 * This class serves as the base class for all protobuf objects that need to be serializable into a Parcel.
 * Note: that this is serializing the parcelable by writing the byte array to a Parcel.
 */
abstract class ProtoParcelable<T : ProtoMessage> : ProtoHolder<T>(), Parcelable {
    companion object;

    /**
     * Encoded once and reused, so the size check and the written bytes always agree.
     */
    private val bytes by lazy { proto().encode() }

    override fun describeContents(): Int = if (isSmallEnough()) 0 else 1

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // to get a readable parcelable, we store the protobuf in a parcelable using the ByteArray.
        // however, these can be large, so larger payloads are handed to ParcelBytes instead.
        if (isSmallEnough()) {
            // The leading tag is read first by ParcelableCreator.readEntity: 0 means an inline
            // byte array, 1 means ParcelBytes. Both sides must keep the same values.
            dest.writeInt(0)
            dest.writeByteArray(bytes)
        } else {
            dest.writeInt(1)
            ParcelBytes.writeBytesToParcel("ProtoParcelable", bytes, dest, flags)
        }
    }

    /**
     * Checks to see if the underlying [ProtoMessage] is small enough to store inline.
     */
    private fun isSmallEnough() = bytes.size <= 16384
}
