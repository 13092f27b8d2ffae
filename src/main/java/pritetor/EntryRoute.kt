/*
 * Wraps an already built RouteMessages.Entry as a route request and returns that same entry as its
 * routing result. Its creator reads a storage tag. It then either decodes an inline byte array
 * with Entry.takeFrom, or passes the parcel to ParcelReader together with an EntryRouteLambda.
 */
package pritetor

import android.os.Parcel
import android.os.Parcelable

class EntryRoute(
    val entry: RouteMessages.Entry
) : BaseRouteRequest() {
    override fun toRoutingResult(): RoutingResult {
        return entry
    }

    companion object Marker {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EntryRoute> {
            // Storage 0 keeps the serialized bytes inline; storage 1 is decoded through ParcelReader.
            override fun createFromParcel(from: Parcel): EntryRoute? {
                return when (val storage = from.readInt()) {
                    0 -> {
                        val like = from.createByteArray()
                        // A null byte array gives a null route.
                        if (like == null) null
                        else EntryRoute(RouteMessages.Entry.takeFrom(like))
                    }
                    1 -> ParcelReader[from, EntryRouteLambda()]
                    else -> throw IllegalArgumentException("Unknown storage: $storage")
                }
            }
            override fun newArray(size: Int): Array<EntryRoute?> {
                return arrayOfNulls<EntryRoute>(size)
            }
        }
    }
}
