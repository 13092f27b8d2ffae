/*
 * Carries a coroutine dispatcher and scope inside an Apollo ExecutionContext, where code finds it
 * through the companion Key that the key property returns.
 */
package app

import com.apollographql.apollo3.api.ExecutionContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class DispatcherScopeElement(
    val dispatcher: CoroutineDispatcher,
    scope: CoroutineScope
) : ExecutionContext.Element {
    override val key: ExecutionContext.Key<*>
        get() = Key
    val scope: CoroutineScope = scope

    companion object Key : ExecutionContext.Key<DispatcherScopeElement> {
    }
}
