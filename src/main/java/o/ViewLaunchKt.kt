/*
 * Ties work to a View's attachment to its window. Each View lazily gets one ViewScopeListener,
 * kept in a view tag. launchOnView registers an action that launches a coroutine in the
 * attach-time scope, then removes itself, so a later re-attach does not launch the coroutine
 * again.
 */
package o

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Reuses the listener stored in the tag, so all actions on one view share a single listener and
 * scope.
 */
private fun View.scopeListenerOf(): ViewScopeListener =
    getTag(R.id.view_coroutine_scope_manager) as ViewScopeListener? ?: kotlin.run {
        ViewScopeListener(this)
            .also { setTag(R.id.view_coroutine_scope_manager, it) }
    }

fun View.addViewAction(block: (DetachableAction, CoroutineScope) -> Unit): DetachableAction =
    scopeListenerOf().addAction(block)

fun View.addDetachingAction(block: (DetachableAction, CoroutineScope) -> Unit): DetachableAction =
    addViewAction { scopedAction, scope ->
        block(scopedAction, scope)
        // Removing the action after its first run means it runs at most once, even across detach
        // and re-attach.
        scopedAction.detach()
    }

fun View.launchOnView(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit,
): ViewLaunchHandle = ViewLaunchJob().also { producer ->
    producer.setAction(addDetachingAction { _, scope ->
        producer.setJob(scope.launch(context, start, block))
    })
}
