/*
 * The holder listens for attach changes from construction, builds its scope lazily and cancels and
 * clears it on detach, so each attach gets a fresh scope. A registered action runs again on every
 * attach, and at once if added while attached, until its handle detaches it.
 */
package o

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

// Runs registered actions in a main-thread scope that lives while the view is attached to a window.
class AttachScopeHolder(private val attachedView: View) : View.OnAttachStateChangeListener {

    @JvmField
    var scope: CoroutineScope? = null
    private val handles = mutableListOf<ScopedAction>()

    init {
        attachedView.addOnAttachStateChangeListener(this)
    }

    fun addAction(block: (ScopedHandle, CoroutineScope) -> Unit): ScopedHandle {
        val handle = ScopedAction(block)
        handles.add(handle)
        if (attachedView.isAttachedToWindow) {
            handle.dispatch(ensureScope())
        }
        return handle
    }

    override fun onViewAttachedToWindow(attachedView: View) {
        val scope = ensureScope()
        // Iterates a copy so an action may detach itself during dispatch.
        for (action in handles.toList()) {
            action.dispatch(scope)
        }
    }

    override fun onViewDetachedFromWindow(attachedView: View) {
        scope?.cancel()
        // Clearing lets the next attach build a new scope instead of reusing a cancelled one.
        scope = null
    }

    private fun ensureScope(): CoroutineScope {
        return scope ?: CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate).also {
            scope = it
        }
    }

    private inner class ScopedAction(
        val block: (ScopedHandle, CoroutineScope) -> Unit,
    ) : ScopedHandle {

        fun dispatch(scope: CoroutineScope) {
            block(this, scope)
        }

        override fun detach() = handles.remove(this)
    }
}
