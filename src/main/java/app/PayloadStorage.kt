/*
 * Rebuilds a storage payload from an Android Parcel and hands it out as Storage. An int tag
 * chooses how the payload bytes were written.
 */
package app

import android.os.Parcel
import android.os.Parcelable

class PayloadStorage(val payload: StorageProto.Payload) : BaseStorage() {
    override fun toStorage(): Storage = payload

    companion object {
        /**
         * Android finds a parcelable's creator through a static field, so this must stay a plain
         * Java field.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PayloadStorage> = object : Parcelable.Creator<PayloadStorage> {
            override fun createFromParcel(parcel: Parcel): PayloadStorage? {
                // Tag 0 means the bytes sit inline in the parcel, and tag 1 means the ParcelBytes
                // helper reads them. Any other tag throws.
                return when (val type = parcel.readInt()) {
                    0 -> {
                        // If the parcel holds no byte array, no instance is created and null is
                        // returned.
                        val bytes = parcel.createByteArray() ?: return null
                        PayloadStorage(StorageProto.Payload.fromBytes(bytes))
                    }
                    1 -> ParcelBytes.readBytesFromParcel(parcel) { bytes ->
                        PayloadStorage(StorageProto.Payload.fromBytes(bytes))
                    }
                    else -> throw IllegalArgumentException("Unknown storage: $type")
                }
            }

            override fun newArray(size: Int): Array<PayloadStorage?> {
                return arrayOfNulls(size)
            }
        }
    }
}
