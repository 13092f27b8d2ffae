/*
 * Wraps a Properties protobuf message so it can be written to a Parcel, and exposes it to
 * ParcelableMessage through the message override. CREATOR rebuilds it from a Parcel that starts
 * with an int telling where the serialized bytes are kept.
 */
package app

import android.os.Parcel
import android.os.Parcelable

class ParcelableProperties(val properties: ProtoMessages.Properties) : ParcelableMessage() {
    override val message: ProtoMessage
        get() = properties

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelableProperties> = object : Parcelable.Creator<ParcelableProperties> {
            override fun createFromParcel(parcel: Parcel): ParcelableProperties? {
                // The leading int picks the storage: 0 reads the bytes inline, 1 reads them
                // through ParcelStorage, and any other value throws.
                return when (val storageType = parcel.readInt()) {
                    // Bytes written directly into the parcel
                    0 -> {
                        // A null byte array makes the creator return null instead of throwing.
                        val bytes = parcel.createByteArray() ?: return null
                        ParcelableProperties(ProtoMessages.Properties.parseFrom(bytes))
                    }

                    1 -> {
                        // ParcelStorage.read gets the parcel and a parser lambda, and its result
                        // is returned unchanged as the created object.
                        ParcelStorage.read(parcel) { bytes ->
                            ParcelableProperties(ProtoMessages.Properties.parseFrom(bytes))
                        }
                    }

                    else -> throw IllegalArgumentException("Unknown storage: $storageType")
                }
            }

            override fun newArray(size: Int): Array<ParcelableProperties?> = arrayOfNulls(size)
        }
    }
}
