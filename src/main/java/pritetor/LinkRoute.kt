/*
 * Wraps an already built RouteMessages.Link as a route request and returns that same link as its
 * routing result. Its creator reads a storage tag. It then either decodes an inline byte array
 * with Link.takeFrom, or passes the parcel to ParcelReader together with a LinkRouteLambda.
 */
package pritetor

import android.os.Parcel
import android.os.Parcelable

class LinkRoute(
    val link: RouteMessages.Link
) : BaseRouteRequest() {
    override fun toRoutingResult(): RoutingResult {
        return link
    }

    companion object Marker {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LinkRoute> {
            // Storage 0 keeps the serialized bytes inline; storage 1 is decoded through ParcelReader.
            override fun createFromParcel(from: Parcel): LinkRoute? {
                return when (val storage = from.readInt()) {
                    0 -> {
                        val like = from.createByteArray()
                        // A null byte array gives a null route.
                        if (like == null) null
                        else LinkRoute(RouteMessages.Link.takeFrom(like))
                    }
                    1 -> ParcelReader[from, LinkRouteLambda()]
                    else -> throw IllegalArgumentException("Unknown storage: $storage")
                }
            }
            override fun newArray(size: Int): Array<LinkRoute?> {
                return arrayOfNulls<LinkRoute>(size)
            }
        }
    }
}
