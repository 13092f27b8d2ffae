/*
 * Adapts a bound ProfileAnalytics reference into a suspend (PageViewEvent) -> Any? callback:
 * invoke passes the caller's continuation to trackPageViewEvent, which forwards receiver, event
 * and continuation to ProfileAnalytics.dispatch, while companion counters shared by all instances
 * are stepped around the call.
 */
package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.FunctionReferenceImpl

internal class PageViewEventTracker(receiver: Any?) : FunctionReferenceImpl(
    2, receiver, ProfileAnalytics::class.java,
    "trackPageViewEvent", "trackPageViewEvent(Lcom/calmevan/profile/screen/PageViewEvent;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0
), suspend (PageViewEvent) -> Any? {

    /**
     * If dispatch returns COROUTINE_SUSPENDED the caller suspends until the continuation is
     * resumed; any other value is returned directly.
     */
    override suspend fun invoke(p1: PageViewEvent): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
        accessCounter = (findCounter + 45) % 128
        val result = trackPageViewEvent(p1, continuation)
        findCounter = (accessCounter + 5) % 128
        result
    }

    fun trackPageViewEvent(builder: PageViewEvent, continuation: Continuation<Any?>): Any? {
        // Starting from findCounter 1 this gives 124, and invoke's later step gives (124 + 5) %
        // 128 = 1, so the guard passes on every call.
        accessCounter = (findCounter + 123) % 128
        val receiver = this.receiver as ProfileAnalytics
        val result = ProfileAnalytics.dispatch(arrayOf(receiver, builder, continuation), 149772227, -149772227, (System.identityHashCode(receiver)))
        // Counter guard: an odd value aborts the call.
        if (accessCounter % 2 != 0) throw ArithmeticException("/ by zero")
        return result
    }

    private companion object {
        private var accessCounter = 0
        private var findCounter = 1
    }
}
