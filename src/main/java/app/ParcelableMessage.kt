/*
 * Wraps a protobuf Message so it can travel in a Parcel, handing it to ParcelableProto through
 * storage(). CREATOR reads a leading mode int and rebuilds the message from bytes stored inline or
 * read through ParcelBytes.
 */
package app

import android.os.Parcel
import android.os.Parcelable

class ParcelableMessage(
    val message: ProtoModels.Message
) : ParcelableProto() {

    override fun storage(): ProtoMessage = message

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<ParcelableMessage> {
            override fun createFromParcel(parcel: Parcel): ParcelableMessage? {
                // The storage mode is written ahead of the payload
                return when (val storage = parcel.readInt()) {
                    0 -> {
                        // Mode 0 holds the bytes inline, and a null array gives null instead of a
                        // message.
                        val bytes = parcel.createByteArray() ?: return null
                        ParcelableMessage(ProtoModels.Message.parseFrom(bytes))
                    }

                    // Mode 1 lets ParcelBytes read the bytes and parse them in the lambda, and any
                    // other mode throws.
                    1 -> ParcelBytes.readBytesFromParcel(
                        parcel
                    ) { bytes -> ParcelableMessage(ProtoModels.Message.parseFrom(bytes)) }

                    else -> throw IllegalArgumentException(
                        "Unknown storage: $storage"
                    )
                }
            }

            override fun newArray(size: Int): Array<ParcelableMessage?> = arrayOfNulls(size)
        }
    }
}
