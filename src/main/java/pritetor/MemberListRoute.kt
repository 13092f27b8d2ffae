/*
 * Holds two member lists and converts them to and from a RouteMessages.Session. toSession builds a
 * session from both lists, and that session is also the routing result; Factory.create reads the
 * lists back out. The creator reads a storage tag, then either decodes an inline byte array as a
 * Session and passes it to create, or hands the parcel to ParcelReader with a
 * MemberListRouteLambda that follows the same path.
 */
package pritetor

import android.os.Parcel
import android.os.Parcelable

class MemberListRoute(
    @JvmField val members: List<RouteMessages.Member>,
    @JvmField val others: List<RouteMessages.Member>
) : BaseRouteRequest() {
    public fun toSession(): RouteMessages.Session {
        return RouteMessages.Session.builder()
            .withMembers(members)
            .withOthers(others)
            .build()
    }
    override fun toRoutingResult(): RoutingResult {
        // A new Session is built on each call; nothing is cached.
        return toSession()
    }

    companion object Factory {
        fun create(like: RouteMessages.Session): MemberListRoute {
            val members = like.members()
            val others = like.others()
            return MemberListRoute(members, others)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<MemberListRoute> {
            // Storage 0 keeps the serialized bytes inline; storage 1 is decoded through ParcelReader.
            override fun createFromParcel(from: Parcel): MemberListRoute? {
                return when (val storage = from.readInt()) {
                    0 -> {
                        val like = from.createByteArray()
                        // A null byte array gives a null route.
                        if (like == null) null
                        else MemberListRoute.Factory.create(
                            RouteMessages.Session.takeFrom(like)
                        )
                    }
                    1 -> ParcelReader[from, MemberListRouteLambda()]
                    else -> throw IllegalArgumentException("Unknown storage: $storage")
                }
            }
            override fun newArray(size: Int): Array<MemberListRoute?> {
                return arrayOfNulls<MemberListRoute>(size)
            }
        }
    }
}
