// SuspendFunction is internal to the standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * Bound suspend reference of arity 2, a flag plus a continuation, named
 * trackViewedVideoPlayerDrawer on a VideoPlayerAnalytics receiver.
 */
internal class TrackViewedDrawerReference(receiver: Any?) :
    AdaptedFunctionReference(2, receiver, (VideoPlayerAnalytics::class.java), "trackViewedVideoPlayerDrawer", "trackViewedVideoPlayerDrawer(Z)V", 4), Function2<Boolean, Continuation<Unit>, Any?>, SuspendFunction {

    override fun invoke(p1: Boolean, p2: Continuation<Unit>) = trackViewedVideoPlayerDrawer(p1, p2)

    /**
     * Casts the receiver to VideoPlayerAnalytics and passes it with the flag and continuation to
     * the static call, returning that call's result, which may be the suspension marker.
     */
    fun trackViewedVideoPlayerDrawer(viewed: Boolean, continuation: Continuation<Unit>): Any? = SubtitlesController.trackViewedVideoPlayerDrawer((receiver as VideoPlayerAnalytics), viewed, continuation)
}
