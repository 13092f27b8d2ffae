/*
 * Wraps a stored protobuf message as a Parcelable. toMessage hands back the wrapped proto, and
 * CREATOR rebuilds an instance from a parcel that begins with a storage flag followed by the
 * message bytes or by data ParcelStorage resolves.
 */
package o

import android.os.Parcel
import android.os.Parcelable

class StoredMessageParcel(
    val storage: StoredProtos.StoredMessage,
) : ParcelableMessage() {

    override fun toMessage() = storage as ProtoMessage

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoredMessageParcel> = object : Parcelable.Creator<ParcelableMessage?> {

            override fun createFromParcel(parcel: Parcel): ParcelableMessage? {
                // 0: message bytes written inline, 1: bytes kept in ParcelStorage
                val readInt = parcel.readInt()
                if (readInt != 0) {
                    if (readInt != 1) {
                        throw IllegalArgumentException("Unknown storage: $readInt")
                    }
                    // Flag 1: ParcelStorage supplies the bytes, and the lambda parses them into a
                    // new wrapper; any flag other than 0 or 1 has already thrown
                    // IllegalArgumentException.
                    return ParcelStorage.readFromStorage(parcel) { bytes: ByteArray ->
                        StoredMessageParcel(StoredProtos.StoredMessage.parseFrom(bytes))
                    }
                }
                // Flag 0: the bytes follow inline, and a null array read back yields null instead
                // of a wrapper.
                val bs = parcel.createByteArray() ?: return null
                val message = StoredProtos.StoredMessage.parseFrom(bs)
                return StoredMessageParcel(message)
            }

            @Suppress("UNCHECKED_CAST")
            override fun newArray(size: Int): Array<ParcelableMessage?> =
                arrayOfNulls<StoredMessageParcel>(size) as Array<ParcelableMessage?>
        } as Parcelable.Creator<StoredMessageParcel>
    }
}
