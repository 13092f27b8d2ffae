/*
 * Wraps a list of strings as a Parcelable by turning it into a StorageProtos.StringList message
 * and back. When a parcel is read, a leading int picks the format: 0 means the message bytes come
 * next in the parcel, and 1 means the bytes are read through ParcelBlobs.readBlob and then parsed.
 */
package app

import android.os.Parcel
import android.os.Parcelable

class Storage(val list: List<String>) : ProtoParcelable() {

    /**
     * toProto returns the message built by toMessage.
     */
    override fun toProto(): ProtoMessage = toMessage()

    fun toMessage(): StorageProtos.StringList {
        return StorageProtos.StringList.newBuilder()
            .addAllValues(list)
            .build()
    }

    companion object {

        fun fromMessage(message: StorageProtos.StringList): Storage {
            val list = message.getValuesList()
            return Storage(list)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Storage> = object : Parcelable.Creator<Storage> {

            override fun createFromParcel(parcel: Parcel): Storage? {
                // The leading int tells how the message bytes were stored.
                when (val version = parcel.readInt()) {
                    0 -> {
                        // A null byte array gives a null Storage instead of an exception.
                        val bytes = parcel.createByteArray() ?: return null
                        return fromMessage(StorageProtos.StringList.parseFrom(bytes))
                    }
                    // Any version other than 0 or 1 goes to the else branch and throws
                    // IllegalArgumentException.
                    1 -> {
                        return ParcelBlobs.readBlob(parcel) {
                            fromMessage(StorageProtos.StringList.parseFrom(it))
                        }
                    }
                    else -> throw IllegalArgumentException("Unknown storage: $version")
                }
            }

            override fun newArray(size: Int): Array<Storage?> = arrayOfNulls(size)
        }
    }
}
