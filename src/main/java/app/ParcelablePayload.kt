/*
 * Wraps a PayloadProtos.Payload so it can be written to an Android Parcel, handing it to the
 * ParcelableProto base through message(). Reading takes an integer storage tag first, then parses
 * the bytes into a Payload.
 */
package app

import android.os.Parcel
import android.os.Parcelable

class ParcelablePayload(val transition: PayloadProtos.Payload) : ParcelableProto() {

    override fun message(): ProtoMessage {
        return transition
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelablePayload?> =
            object : Parcelable.Creator<ParcelablePayload?> {
                // The tag is read before any payload data, so the parcel must hold that int first;
                // any tag other than 0 or 1 throws IllegalArgumentException.
                override fun createFromParcel(parcel: Parcel): ParcelablePayload? {
                    // Storage 0 keeps the bytes in the parcel, storage 1 reads them through ParcelBlobStore.
                    return when (val storageTypeId = parcel.readInt()) {
                        0 -> {
                            // A missing byte array gives a null result instead of an exception,
                            // which is why the creator's type is nullable.
                            val array = parcel.createByteArray() ?: return null
                            val proto = PayloadProtos.Payload.parseFrom(array)
                            ParcelablePayload(proto)
                        }
                        1 -> {
                            ParcelBlobStore.read(parcel) { array ->
                                val proto = PayloadProtos.Payload.parseFrom(array)
                                ParcelablePayload(proto)
                            }
                        }
                        else -> throw IllegalArgumentException("Unknown storage: $storageTypeId")
                    }
                }

                override fun newArray(size: Int): Array<ParcelablePayload?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
