/*
 * Wraps a protobuf ProtoMessage so it can travel inside a Parcel. When reading, CREATOR first
 * reads a storage-type int. It then takes the message bytes either from the parcel itself or
 * through ParcelStorage, and parses them into a new holder.
 */
package o

import android.os.Parcel
import android.os.Parcelable

class MessageHolder(override val message: MessageProtos.ProtoMessage) : ProtoParcelable() {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<MessageHolder?> = object : Parcelable.Creator<MessageHolder?> {

            override fun createFromParcel(parcel: Parcel): MessageHolder? {
                // Can return null when the parcel holds a null byte array for storage type 0.
                return readFromParcel(parcel)
            }

            override fun newArray(size: Int): Array<MessageHolder?> {
                return arrayOfNulls(size)
            }
        }

        // Storage type 0 carries the bytes in the parcel itself, type 1 is read through ParcelStorage.
        private fun readFromParcel(parcel: Parcel): MessageHolder? =
            when (val containerStorageType = parcel.readInt()) {
                0 -> {
                    // A missing byte array gives a null holder rather than an exception.
                    val bytes = parcel.createByteArray() ?: return null
                    MessageHolder(MessageProtos.ProtoMessage.parseFrom(bytes))
                }
                1 -> {
                    ParcelStorage.readBytesFromParcel(parcel) { bytes: ByteArray ->
                        MessageHolder(MessageProtos.ProtoMessage.parseFrom(bytes))
                    }
                }
                else -> {
                    // Any code other than 0 or 1 fails here, so the writer must use only these two
                    // codes.
                    throw IllegalArgumentException("Unknown storage: $containerStorageType")
                }
            }
    }
}
