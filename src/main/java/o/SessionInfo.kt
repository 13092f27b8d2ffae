/*
 * Wraps a parsed RoutePayload as a route request whose message is that same payload, and rebuilds
 * it from a Parcel through CREATOR. Reading takes a storage tag first, then parses the payload
 * bytes from wherever that tag says they live.
 */
package o

import android.os.Parcel
import android.os.Parcelable

class SessionInfo(val payload: RoutePayload) : BaseRouteRequest() {
    override fun message(): MessagePayload = payload

        companion object {

            @JvmField val CREATOR: Parcelable.Creator<SessionInfo> =
                    object : Parcelable.Creator<SessionInfo> {
                        override fun newArray(size: Int): Array<SessionInfo?> = arrayOfNulls(size)

                        override fun createFromParcel(parcel: Parcel): SessionInfo? {
                            // 0: bytes stored inline in the parcel, 1: bytes read through SharedPayloadReader
                            val storage = parcel.readInt()
                            // Any tag other than 0 or 1 throws IllegalArgumentException.
                            when (storage) {
                                // A null byte array makes createFromParcel return null instead of
                                // an instance.
                                0 -> return parcel.createByteArray()?.let {
                                    val parsed: RoutePayload = RoutePayload.parseFrom(it)
                                    SessionInfo(parsed)
                                }
                                1 -> return SharedPayloadReader.read(parcel) { bytes ->
                                    val parsed: RoutePayload = RoutePayload.parseFrom(bytes)
                                    SessionInfo(parsed)
                                }

                                else -> throw IllegalArgumentException("Unknown storage: $storage")

                            }

                        }

                    }

        }
}
