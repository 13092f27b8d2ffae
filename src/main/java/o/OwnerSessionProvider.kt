package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The session (a header name and value) of a subscription's owner, looked up by the owner's id. */
interface OwnerSessionProvider {
    suspend fun ownerSession(ownerId: String): Pair<String, String>?

    companion object {
        /**
         * The static entry point that SubscriptionUsersUpdater calls: args are [provider, ownerId,
         * continuation]; the result is the session, or the suspension marker.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, flags: Int): Any? {
            val provider = args[0] as OwnerSessionProvider
            val ownerId = args[1] as String
            @Suppress("UNCHECKED_CAST")
            val continuation = args[2] as Continuation<Pair<String, String>?>
            val lookup: suspend () -> Pair<String, String>? = { provider.ownerSession(ownerId) }
            return lookup.startCoroutineUninterceptedOrReturn(continuation)
        }
    }
}
