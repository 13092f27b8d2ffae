package o

import android.app.Activity
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/**
 * Collects the item groups of an activity on the given executor and passes the first
 * [CallbackItem] of each group to a single listener, skipping repeats.
 */
internal class CallbackController(
    private val flowSource: ItemGroupSource,
    private val executor: Executor
) {
    interface CallbackListener {
        fun onCallback(callback: CallbackItem)
    }

    internal var listener: CallbackListener? = null
        private set
    private var job: Job? = null

    fun setListener(listener: CallbackListener) {
        this.listener = listener
    }

    /**
     * Starts collecting the item groups of [activity], cancelling any earlier collection.
     */
    fun start(activity: Activity) {
        // Cancelling first keeps only one collection running, so a listener never gets items from
        // two activities.
        job?.cancel()

        // The scope belongs to no lifecycle, so the collection runs until stop or the next start
        // cancels it.
        job = CoroutineScope(executor.asCoroutineDispatcher())
            .launch {
                flowSource.itemGroups(activity)
                    .let {
                        CallbackFlow(it, this@CallbackController)
                            .distinctUntilChanged()
                    }.collect(CallbackCollector(this@CallbackController))
            }
    }

    fun stop() {
        // The job reference is kept. A later start cancels it again, which does nothing.
        job?.cancel()
    }

    /**
     * Returns the first [CallbackItem] of the group, or null if it has none.
     */
    internal fun findCallback(success: ItemGroup): CallbackItem? =
        success.items().filterIsInstance<CallbackItem>()
            .firstOrNull()
}
