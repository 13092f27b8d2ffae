package app

import android.view.View
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

public object ViewCoroutines {
    /**
     * Takes a view and a block from [args], runs the block in the view scope
     * and completes the handle once the block has returned.
     * The int parameters are not used.
     */
    @JvmStatic
    public fun dispatch(
        args: Array<Any?>,
        callId: Int,
        negatedCallId: Int,
        timestamp: Int): Any? {
        val view = args[0] as View
        // Generic parameter types are erased, so only Function2 itself is checked here.
        val block = args[1] as Function2<ViewScopeHandle, CoroutineScope, Unit>
        return launchInViewScope(view) { handle, scope ->
            block(handle, scope)
            // Skipped if block throws, so the handle then stays uncompleted.
            handle.complete()
        }
    }

    // The scope manager lives in the view's tag and is created on first use.
    private fun getOrCreateScopeManager(view: View): ViewCoroutineScopeManager {
        // A missing tag reads as null; a tag of another type throws ClassCastException.
        val existing = view.getTag(R.id.view_coroutine_scope_manager) as ViewCoroutineScopeManager?
        if (existing != null) return existing
        val created = ViewCoroutineScopeManager(view)
        // Stored on the view so later calls reuse one manager per view.
        view.setTag(R.id.view_coroutine_scope_manager, created)
        return created
    }

    /**
     * Registers [block] with the scope manager of the view.
     */
    @JvmStatic
    public fun launchInViewScope(view: View, block: Function2<ViewScopeHandle, CoroutineScope, Unit>): ViewScopeHandle {
        return getOrCreateScopeManager(view).register(block)
    }

    /**
     * Launches [block] as a coroutine in the [view scope][launchViewJob] and returns
     * a [ViewJob] that holds both the launched job and the view scope handle.
     */
    @JvmStatic
    public fun launchTrackedJob(
        view: View,
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> Unit
    ): ViewJob {
        var viewJob = ViewJobHolder()
        // launch returns without waiting, so the handle completes once the job starts, not when it
        // finishes.
        val handle = launchViewJob(view) { _, scope ->
            viewJob.attachJob(scope.launch(context, start, block = block))
        }
        viewJob.attachHandle(handle)
        return viewJob
    }

    /**
     * Runs [block] in the [view scope][launchInViewScope] and completes the handle afterwards.
     */
    @JvmStatic
    public fun launchViewJob(
        view: View,
        block: Function2<ViewScopeHandle, CoroutineScope, Unit>
    ): ViewScopeHandle {
        // The cast holds because dispatch returns the handle from launchInViewScope.
        return dispatch(arrayOf<Any?>(view, block), 783624994, -783624994, System.currentTimeMillis().toInt()) as ViewScopeHandle
    }
}
