/*
 * Wraps a text and a key as a parcelable proto. toHead builds a SurroundingSubTextMessage, and
 * CREATOR rebuilds the object from a Parcel through fromHead. A leading int in the parcel says
 * whether the message bytes follow inline or are read through ParcelBlobs; any other value throws
 * IllegalArgumentException.
 */
package app

import android.os.Parcel
import android.os.Parcelable

class SurroundingSubText(
    val text: String,
    val key: SubTextKeys.Key
) : ParcelableProto() {
    /**
     * The proto value handed to the base class is the message built by toHead.
     */
    override fun toProtoValue(): ProtoValue = toHead() as ProtoValue

    fun toHead(): SubTextProtos.SurroundingSubTextMessage =
        SubTextProtos.SurroundingSubTextMessage.newBuilder().setText(text).setKey(key).build() as SubTextProtos.SurroundingSubTextMessage

    companion object Builder {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ParcelableProto> {
            override fun createFromParcel(parcel: Parcel): ParcelableProto? {
                return parcel.readInt().let { storage ->
                    // storage 0: message bytes inline, storage 1: bytes read through ParcelBlobs
                    when (storage) {
                        // If createByteArray gives null, createFromParcel returns null instead of
                        // throwing.
                        0 -> parcel.createByteArray()?.let {
                            fromHead(SubTextProtos.SurroundingSubTextMessage.parseFrom(it))
                        }
                        // The blob reader's result is cast to ParcelableProto, so it must return
                        // the object built by fromHead.
                        1 -> ParcelBlobs.readBlob(parcel) { bytes: ByteArray ->
                            fromHead(SubTextProtos.SurroundingSubTextMessage.parseFrom(bytes))
                        } as ParcelableProto
                        else -> throw IllegalArgumentException("Unknown storage: $storage")
                    }
                }
            }

            override fun newArray(size: Int): Array<out ParcelableProto?> {
                // Returns an array typed for SurroundingSubText in which every slot is null.
                return arrayOfNulls<SurroundingSubText>(size)
            }
        } as Parcelable.Creator<SurroundingSubText>

        /**
         * Undoes toHead by copying the text and key back out of the message.
         */
        fun fromHead(head: SubTextProtos.SurroundingSubTextMessage): SurroundingSubText {
            return SurroundingSubText(head.text, head.key)
        }
    }
}
