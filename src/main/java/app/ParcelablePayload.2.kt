/*
 * Wraps a MessageProtos.Payload so it can travel through a Parcel. The CREATOR companion rebuilds
 * it by reading a storage tag int first, then the serialized message bytes, either inline or
 * through ParcelBlobStore. The tag tells the reader which path to take.
 */
package app

import android.os.Parcel
import android.os.Parcelable

class ParcelablePayload(
    override val tracker: MessageProtos.Payload) : ParcelableMessage() {
    companion object CREATOR : Parcelable.Creator<ParcelablePayload?> {
        // Storage 0 holds the message bytes inline; storage 1 is read through ParcelBlobStore.
        private fun readFromParcel(parcel: Parcel): ParcelablePayload? = when (val storage = parcel.readInt()) {
            // Any tag other than 0 or 1 throws IllegalArgumentException, so the tag written must
            // be one of these two.
            0 -> {
                val byteArray = parcel.createByteArray()
                // A null byte array gives a null payload instead of an exception, which is why the
                // creator's type is nullable.
                if (byteArray == null) {
                    null
                } else {
                    ParcelablePayload(
                        tracker = MessageProtos.Payload.parseFrom(byteArray)
                    )
                }
            }

            1 -> ParcelBlobStore.readBytesFromParcel(parcel = parcel) {
                ParcelablePayload(
                    tracker = MessageProtos.Payload.parseFrom(it)
                )
            }

            else -> throw IllegalArgumentException("Unknown storage: $storage")
        }

        /**
         * Array slots start as null and are filled by the caller.
         */
        private fun createArray(size: Int): Array<ParcelablePayload?> = arrayOfNulls(
            size = size
        )

        override fun createFromParcel(parcel: Parcel): ParcelablePayload? = readFromParcel(
            parcel = parcel
        )

        override fun newArray(size: Int): Array<ParcelablePayload?> = createArray(
            size = size
        )
    }
}
