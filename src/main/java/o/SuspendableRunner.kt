package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * An element in a CoroutineContext that runs a suspending operation.
 * It is located in a CoroutineContext by its [Key].
 */
interface SuspendableRunner : CoroutineContext.Element {

    /**
     * The companion is the key, so context[SuspendableRunner] returns the runner in a context, or
     * null if absent.
     */
    companion object Key : CoroutineContext.Key<SuspendableRunner>

    /**
     * Runs [block] and suspends until its completion.
     *
     * @return returned value of type [R] */
    suspend fun <R> runSuspending(block: suspend () -> R): R
}
