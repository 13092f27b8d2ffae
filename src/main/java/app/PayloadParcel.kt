/*
 * Wraps a Payload proto so it can travel through a Parcel, and hands it to the superclass through
 * proto(). CREATOR rebuilds an instance by first reading an integer storage tag, then parsing the
 * bytes either inline or through SharedMemoryCodec. Any other tag throws IllegalArgumentException.
 */
package app

import android.os.Parcel
import android.os.Parcelable

class PayloadParcel(
        val payload: DataProtos.Payload,
) : ParcelableByteHolder() {

    override fun proto(): ProtoMessage = payload

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PayloadParcel> =
                object : Parcelable.Creator<PayloadParcel> {
                    override fun createFromParcel(parcel: Parcel): PayloadParcel? {
                        // 0: bytes stored inline, 1: bytes stored in shared memory
                        return when (val type = parcel.readInt()) {
                            // A null byte array gives a null result instead of an exception.
                            0 -> parcel.createByteArray()?.let {
                                PayloadParcel(DataProtos.Payload.parseFrom(it))
                            }
                            // Parses whatever SharedMemoryCodec passes to the lambda, just as the
                            // inline case does.
                            1 -> SharedMemoryCodec.valueOf(parcel) {
                                PayloadParcel(DataProtos.Payload.parseFrom(it))
                            }
                            else -> throw IllegalArgumentException("Unknown storage: $type")
                        }
                    }

                    override fun newArray(size: Int) = arrayOfNulls<PayloadParcel>(size)
                }
    }
}
