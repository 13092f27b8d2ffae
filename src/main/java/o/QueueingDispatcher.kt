/*
 * Runs coroutine work through a PausableQueue. A resumption runs inline only when the main
 * immediate dispatcher needs no dispatch and the queue reports it can run. Otherwise dispatch
 * hands the block and its context to dispatchOrQueue.
 */
package o

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

public class QueueingDispatcher public constructor() : CoroutineDispatcher() {

    @JvmField
    val dispatchQueue: PausableQueue = PausableQueue()

    public override fun isDispatchNeeded(context: CoroutineContext): Boolean {
        if (Dispatchers.Main.immediate.isDispatchNeeded(context)) {
            return true
        }
        return !dispatchQueue.canRun()
    }

    public override fun dispatch(context: CoroutineContext, block: Runnable) {
        dispatchQueue.dispatchOrQueue(context, block)
    }

}
