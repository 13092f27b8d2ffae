/*
 * Watches an activity's window layout on the given executor and reports the first DragSource of
 * each layout state to a registered listener. SourceFlow maps each WindowState through
 * findDragSource, distinctUntilChanged drops consecutive repeats, and ListenerForwarder hands each
 * new source to sourceListener.
 */
package o

import android.app.Activity
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class SourceCollector(
    private val observer: WindowObserver,
    private val executor: Executor,
) {

    private var job: Job? = null

    internal var sourceListener: Listener? = null
        private set

    fun startCollecting(activity: Activity) {
        // Cancelling the previous job first means a repeated startCollecting call leaves only one
        // collection running.
        job?.cancel()
        job =
            CoroutineScope(executor.asCoroutineDispatcher()).launch {
                val windowLayout = observer.observeWindowLayout(activity)
                SourceFlow(windowLayout, this@SourceCollector).distinctUntilChanged().collect(ListenerForwarder(this@SourceCollector))
            }
    }

    fun stop() {
        job?.cancel()
    }

    /**
     * Returns null when the state holds no DragSource, and SourceMapCollector then emits nothing
     * for that state.
     */
    internal fun findDragSource(windowState: WindowState): DragSource? =
        windowState.items.filterIsInstance<DragSource>().firstOrNull()

    fun setListener(listener: Listener) {
        this.sourceListener = listener
    }

    /** A listener to receive a callback when [DragSource] changes. */
    interface Listener {

        /**
         * Called when there's a new [DragSource].
         *
         * @param source The new [DragSource].
         */
        fun onSource(source: DragSource)
    }
}
