/*
 * Holds a list of actions for one view and a coroutine scope that exists only while the view is
 * attached. On attach, it creates the scope and runs every stored action with it. On detach, it
 * cancels the scope and clears it, so the next attach starts a fresh one. Actions added while the
 * view is already attached run immediately.
 */
package o

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

class ViewScopeListener(
    private val view: View,
) : View.OnAttachStateChangeListener {

    private val actions = ArrayList<ScopedAction>()

    @JvmField
    var scope: CoroutineScope? = null

    init {
        view.addOnAttachStateChangeListener(this)
    }

    fun addAction(block: (DetachableAction, CoroutineScope) -> Unit): DetachableAction {
        return ScopedAction(block).also { scopedAction ->
            actions.add(scopedAction)
            if (view.isAttachedToWindow) {
                val scopeActions = scopeOrCreate()
                scopedAction.launchIn(scopeActions)
            }
        }
    }

    override fun onViewAttachedToWindow(v: View) {
        val scopeActions = scopeOrCreate()

        // Iterates over a copy because an action may call detach, which removes it from the list
        // during the loop.
        actions.toList().forEach {
            it.launchIn(scopeActions)
        }
    }

    override fun onViewDetachedFromWindow(v: View) {
        val scopeActions = scope ?: kotlin.run {
            scope = null
            return
        }

        scopeActions.cancel()
        scope = null
    }

    private fun scopeOrCreate(): CoroutineScope {
        scope?.let { return it }
        // The SupervisorJob keeps one failing child coroutine from cancelling its siblings.
        return CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate).also { scope = it }
    }

    private inner class ScopedAction(@JvmField val block: (DetachableAction, CoroutineScope) -> Unit) : DetachableAction {
        fun launchIn(scope: CoroutineScope) {
            block(this, scope)
        }

        override fun detach(): Boolean = actions.remove(this)
    }

}
