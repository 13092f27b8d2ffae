package o

import android.view.View
import coil.request.ViewTargetRequestDelegate
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ViewTargetAttachListener(private val view: View) : View.OnAttachStateChangeListener {

    private var holder: DeferredViewHolder? = null
    private var job: Job? = null
    private var attached: Boolean = false
    private var delegate: ViewTargetRequestDelegate? = null

    // Reuses the current holder only right after a re-attach on the main thread.
    fun getOrCreate(deferred: Deferred<RequestResult>): DeferredViewHolder {
        synchronized(this) {
            val holder = holder
            // Reuse needs all three: a holder, the main thread, and attached set by
            // onViewAttachedToWindow. Clearing attached means only the first call after a
            // re-attach reuses it.
            return if (holder != null && ThreadUtils.isMainThread() && attached) {
                this.attached = false
                holder.update(deferred)
                holder
            } else {
                // Cancel any pending reset so it cannot clear the delegate after a new holder
                // exists.
                job?.cancel()
                job = null
                DeferredViewHolder(view, deferred).also { this.holder = it }
            }
        }
    }

    // Clears the delegate later on the main thread and drops the current holder.
    fun scheduleReset() {
        synchronized(this) {
            job?.cancel()
            // Main.immediate runs at once when already on the main thread and posts otherwise.
            job = GlobalScope.launch(Dispatchers.Main.immediate) {
                replaceDelegate(null)
            }
            holder = null
        }
    }

    fun replaceDelegate(newDelegate: ViewTargetRequestDelegate?) {
        delegate?.values()
        delegate = newDelegate
    }

    override fun onViewAttachedToWindow(v: View?) {
        // Without a delegate, attached stays false, so getOrCreate will not reuse.
        val delegate = delegate ?: return
        attached = true
        delegate.INotificationSideChannel()
    }

    override fun onViewDetachedFromWindow(v: View?) {
        delegate?.values()
    }
}
