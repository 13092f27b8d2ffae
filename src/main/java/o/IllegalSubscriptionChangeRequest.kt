/*
 * Carries a PayloadProto.Payload through a Parcel by way of ProtoParcelable, which reaches the
 * message through message(). CREATOR reverses the write: it reads a storage code, then parses the
 * payload from bytes read either directly or through ParcelByteReader.
 */
package o

import android.os.Parcel
import android.os.Parcelable

class IllegalSubscriptionChangeRequest(
    private val payload: PayloadProto.Payload
): ProtoParcelable() {
    override fun message(): ProtoMessage = payload

    fun payload(): PayloadProto.Payload = payload

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IllegalSubscriptionChangeRequest> = object : Parcelable.Creator<IllegalSubscriptionChangeRequest> {
            // Codes other than 0 and 1 throw IllegalArgumentException naming the code, and
            // protobuf parse errors from parseFrom reach the caller.
            override fun createFromParcel(parcel: Parcel): IllegalSubscriptionChangeRequest? {
                // The leading int tells whether the message bytes are inline (0) or read through ParcelByteReader (1).
                return when (val code = parcel.readInt()) {
                    0 -> {
                        // A null byte array yields a null request, and no parse is attempted.
                        parcel.createByteArray()
                            ?.let { bytes -> IllegalSubscriptionChangeRequest(PayloadProto.Payload.parseFrom(bytes)) }
                    }
                    1 -> {
                        ParcelByteReader.readBytesFromParcel(parcel) { bytes ->
                            IllegalSubscriptionChangeRequest(PayloadProto.Payload.parseFrom(bytes))
                        } as IllegalSubscriptionChangeRequest?
                    }
                    else -> throw IllegalArgumentException("Unknown storage: $code")
                }
            }

            // Every slot starts as null for the Parcelable framework to fill.
            override fun newArray(size: Int): Array<IllegalSubscriptionChangeRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
