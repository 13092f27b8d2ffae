/*
 * Gives coroutine launching that is tied to a lifecycle: every launch variant asks LifecycleScopes
 * for the scope of the held lifecycle and starts the block there. The scope is also looked up once
 * at construction and kept for scope().
 */
package app

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// Starts coroutines in the coroutine scope bound to the given lifecycle.
class ScopeLauncher(private val lifecycle: LifecycleHandle) : CoroutineLauncher {

    /**
     * Cached at construction and returned only by scope(); the launch methods below look the scope
     * up again on each call.
     */
    private val coroutineScope: CoroutineScope = LifecycleScopes.scopeOf(lifecycle)

    /**
     * Lets a holder be passed directly, using its lifecycle property as the handle.
     */
    constructor(owner: LifecycleHolder) : this(owner.lifecycle)

    /**
     * Adds nothing of its own and returns whatever Job the inherited CoroutineLauncher
     * implementation gives.
     */
    override fun <TValue> dispatch(message: ScopeMessage<TValue>, input: TValue): Job {
        val invoke: Job = super.dispatch(message, input)
        return invoke
    }

    override fun launch(block: suspend CoroutineScope.() -> Unit): Job {
        return LifecycleScopes.scopeOf(lifecycle).launch { block() }
    }

    override fun runIn(block: suspend CoroutineScope.() -> Unit): Job {
        // The gated helpers decide how the block runs; this class only picks the scope.
        return LifecycleScopes.scopeOf(lifecycle).runGated(block)
    }

    override fun launchOn(block: suspend CoroutineScope.() -> Unit): Job {
        return LifecycleScopes.scopeOf(lifecycle).launchGated(block)
    }

    override fun dispatchIn(block: suspend CoroutineScope.() -> Unit): Job {
        return LifecycleScopes.scopeOf(lifecycle).dispatchGated(block)
    }

    override fun scope(): CoroutineScope = coroutineScope
}
