/*
 * Pairs a name with a PayloadMessages.Payload and converts them to and from a
 * RouteMessages.NamedPayload. toNamedPayload builds the message used as the routing result, and
 * Factory.create pulls the name and payload back out. The creator reads a storage tag, then either
 * decodes an inline byte array as a NamedPayload and passes it to create, or hands the parcel to
 * ParcelReader with a NamedPayloadRouteLambda doing the same.
 */
package pritetor

import android.os.Parcel
import android.os.Parcelable

class NamedPayloadRoute(
    @JvmField val name: String,
    @JvmField val payload: PayloadMessages.Payload
) : BaseRouteRequest() {
    override fun toRoutingResult(): RoutingResult {
        // Each call builds a fresh NamedPayload through toNamedPayload; nothing is cached.
        return toNamedPayload()
    }

    public fun toNamedPayload(): RouteMessages.NamedPayload {
        return RouteMessages.NamedPayload.builder()
            .withName(name)
            .withPayload(payload)
            .build()
    }

    companion object Factory {
        fun create(like: RouteMessages.NamedPayload): NamedPayloadRoute {
            val name = like.name()
            val payload = like.payload()
            return NamedPayloadRoute(name, payload)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<NamedPayloadRoute> {
            // Storage 0 keeps the serialized bytes inline; storage 1 is decoded through ParcelReader.
            override fun createFromParcel(from: Parcel): NamedPayloadRoute? {
                return when (val storage = from.readInt()) {
                    0 -> {
                        val like = from.createByteArray()
                        // A null byte array gives a null route.
                        if (like == null) null
                        else NamedPayloadRoute.Factory.create(
                            RouteMessages.NamedPayload.takeFrom(like)
                        )
                    }
                    1 -> ParcelReader[from, NamedPayloadRouteLambda()]
                    else -> throw IllegalArgumentException("Unknown storage: $storage")
                }
            }
            override fun newArray(size: Int): Array<NamedPayloadRoute?> {
                return arrayOfNulls<NamedPayloadRoute>(size)
            }
        }
    }
}
