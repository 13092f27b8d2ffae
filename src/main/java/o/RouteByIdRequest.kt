/*
 * Route request that wraps a RouteMessage and returns it as its proto. Its Parcelable creator
 * rebuilds the request from one of two encodings, chosen by a leading int.
 */
package o

import android.os.Parcel
import android.os.Parcelable

public class RouteByIdRequest(val payload: RouteProtos.RouteMessage) : BaseRouteRequest() {

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<RouteByIdRequest> = object : Parcelable.Creator<RouteByIdRequest> {
            override fun createFromParcel(parcel: Parcel): RouteByIdRequest? {
                // The leading int tells how the payload was written
                return when (val storage = parcel.readInt()) {
                    // Storage 0 holds the raw message bytes, and a null byte array yields a null
                    // request instead of throwing.
                    0 -> parcel.createByteArray()?.let { RouteByIdRequest(RouteProtos.RouteMessage.parseFrom(it)) }
                    // Storage 1 is read by ParcelReader with a RouteDecoder, and the cast throws
                    // if the result is not a RouteByIdRequest.
                    1 -> ParcelReader.read(parcel, RouteDecoder()) as RouteByIdRequest
                    else -> throw IllegalArgumentException("Unknown storage: $storage")
                }
            }

            override fun newArray(size: Int): Array<RouteByIdRequest?> = arrayOfNulls(size)

        }
    }

    override fun toProto(): ProtoMessage = payload
}
