/*
 * Wraps a request proto as a route request and restores it from a parcel, where a leading int
 * selects how the serialized bytes are stored.
 */
package app

import android.os.Parcel
import android.os.Parcelable

class ProtoRequest(val request: RequestProtos.Request) : BaseRouteRequest() {
    override fun toProto(): ProtoMessage {
        return request as ProtoMessage
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProtoRequest?> {
            // Storage 0 holds the message bytes inline; storage 1 reads them through ParcelReader.
            override fun createFromParcel(parcel: Parcel): ProtoRequest? {
                // Any storage value other than 0 or 1 throws IllegalArgumentException, so the
                // writer must emit one of these two tags first.
                return when (val readInt = parcel.readInt()) {
                    0 -> {
                        // A null byte array yields a null ProtoRequest rather than an exception.
                        parcel.createByteArray()?.let { bytes ->
                            ProtoRequest(RequestProtos.Request.parseFrom(bytes))
                        }
                    }
                    1 -> {
                        ParcelReader.readFromStorage(parcel) { bytes ->
                            ProtoRequest(RequestProtos.Request.parseFrom(bytes))
                        }
                    }
                    else -> throw IllegalArgumentException("Unknown storage: $readInt")
                }
            }

            override fun newArray(size: Int): Array<ProtoRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
