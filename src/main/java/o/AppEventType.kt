package o

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * [CoroutineDispatcher] that lets a block run in place only where [Dispatchers.Main.immediate]
 * would and [queue] is idle; every dispatched block goes through [queue].
 */
class AppEventType : CoroutineDispatcher() {
    @JvmField
    val queue = TaskQueue()

    override fun isDispatchNeeded(context: CoroutineContext): Boolean {
        // When the queue still holds blocks, every new block is dispatched too, so it cannot run
        // in place ahead of the blocks already queued.
        return Dispatchers.Main.immediate.isDispatchNeeded(context) || !queue.isIdle
    }

    override fun dispatch(
        context: CoroutineContext,
        block: Runnable,
    ) {
        queue.enqueue(context, block)
    }
}
