/*
 * Wraps a RouteMessages.RouteRequest so it can be handed on as a RequestMessage and rebuilt from
 * an Android Parcel. CREATOR reads a leading int tag, then parses a RouteRequest from either an
 * inline byte array or bytes obtained through ParcelReader. Any other tag throws
 * IllegalArgumentException.
 */
package o

import android.os.Parcel
import android.os.Parcelable

class RouteControllerRequest(val parcel: RouteMessages.RouteRequest) : BaseRouteRequest() {
    override fun message(): RequestMessage {
        return parcel
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<RouteControllerRequest> = object : Parcelable.Creator<RouteControllerRequest> {
            override fun createFromParcel(parcel: Parcel): RouteControllerRequest? {
                // 0: bytes stored inline in the parcel, 1: bytes read through ParcelReader
                return when (val storage = parcel.readInt()) {
                    0 -> {
                        // If the parcel yields a null byte array, the result is a null request,
                        // not an exception.
                        parcel.createByteArray()?.let {
                            RouteControllerRequest(RouteMessages.RouteRequest.parseFrom(it))
                        }
                    }
                    1 -> {
                        ParcelReader.read(parcel) { bytes ->
                            RouteControllerRequest(RouteMessages.RouteRequest.parseFrom(bytes))
                        }
                    }
                    else -> throw IllegalArgumentException("Unknown storage: $storage")
                }
            }

            override fun newArray(size: Int): Array<RouteControllerRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
