/*
 * Keeps a Context weakly beside a shared RecyclerView view pool, and releases this holder from its
 * registry when the destroy callback fires.
 */
package o

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference

class ContextHolder(context: Context,
    val recycledViewPool: RecyclerView.RecycledViewPool,
    private val scaleTypeCrop: ContextHolderRegistry
) : ContextAware {
    /**
     * Held weakly so this holder does not stop the Context from being collected; context then
     * returns null.
     */
    private val contextRef: WeakReference<Context> = WeakReference(context)
    val context: Context? get() = contextRef.get()

    fun refresh() {
        scaleTypeCrop.release(this)
    }


    @LifecycleCallback(event = LifecycleSource.Event.ON_DESTROY)
    fun onContextDestroyed() {
        refresh()
    }
}
