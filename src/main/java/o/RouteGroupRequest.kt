/*
 * Parcelable wrapper around RouteData. When it is unparcelled, a leading int chooses where the
 * serialized bytes are. The bytes are either an inline byte array or a blob read through
 * ParcelBlobs, and in both cases they are decoded with RouteData.fromBytes.
 */
package o

import android.os.Parcel
import android.os.Parcelable

class RouteGroupRequest(val routeData: RouteData) :
    BaseRouteRequest() {

    override fun toMessage(): MessengerRoutingController = routeData

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RouteGroupRequest> =
            object : Parcelable.Creator<RouteGroupRequest> {

                override fun createFromParcel(source: Parcel): RouteGroupRequest? {
                    // The reader expects this flag before the payload. A 0 means inline bytes and
                    // a 1 means a blob, and any other value throws.
                    val storage = source.readInt()
                    return when (storage) {
                        // payload written inline as a byte array
                        0 -> {
                            // A missing inline array ends reading with a null request, not an
                            // exception.
                            val bytes = source.createByteArray() ?: return null
                            val builder = RouteData.fromBytes(bytes)
                            RouteGroupRequest(builder)
                        }
                        // The blob's bytes reach this lambda, which decodes them just like the
                        // inline case.
                        1 -> ParcelBlobs.readBlob(source) { bytes: ByteArray ->
                            val builder = RouteData.fromBytes(bytes)
                            RouteGroupRequest(builder)
                        }
                        else -> throw IllegalArgumentException("Unknown storage: $storage")
                    }
                }

                override fun newArray(size: Int): Array<RouteGroupRequest?> = arrayOfNulls(size)
            }
    }
}
