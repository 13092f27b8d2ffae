/*
 * Carries a Protos.Payload through a Parcel as a ParcelableMessage. The CREATOR reads an int flag
 * first, then takes either an inline byte array or bytes from ParcelStorage, and decodes them with
 * Protos.Payload.fromBytes.
 */
package common

import android.os.Parcel
import android.os.Parcelable

/**
 * A [ParcelableMessage] that holds a [Protos.Payload].
 */
class StoredPayload(
    val payload: Protos.Payload
) : ParcelableMessage() {

    override fun message(): MessageValue = payload as MessageValue

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<StoredPayload> = object : Parcelable.Creator<ParcelableMessage?> {
            // 0: the payload bytes are written inline, 1: they are read through ParcelStorage.
            override fun createFromParcel(parcel: Parcel): ParcelableMessage? {
                // Any flag other than 0 or 1 throws IllegalArgumentException.
                val storedAtIndex = parcel.readInt()
                return when (storedAtIndex) {
                    // A null byte array yields a null message instead of an exception.
                    0 -> parcel.createByteArray()?.let { bytes ->
                        StoredPayload(Protos.Payload.fromBytes(bytes))
                    }

                    1 -> {
                        ParcelStorage.readStored(parcel) { bytes: ByteArray ->
                            StoredPayload(Protos.Payload.fromBytes(bytes))
                        } as ParcelableMessage?
                    }

                    else -> throw IllegalArgumentException("Unknown storage: $storedAtIndex")
                }
            }

            // The array is built as StoredPayload but cast to match the ParcelableMessage creator
            // signature.
            override fun newArray(size: Int): Array<ParcelableMessage?> =
                arrayOfNulls<StoredPayload>(size) as Array<ParcelableMessage?>
        } as Parcelable.Creator<StoredPayload>
    }
}
