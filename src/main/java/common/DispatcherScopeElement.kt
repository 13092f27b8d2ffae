/*
 * Pairs a coroutine dispatcher with a scope as a ScopedContext element, which can be looked up
 * through its companion Key.
 */
package common

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

public class DispatcherScopeElement(
    public val dispatcher: CoroutineDispatcher,
    public val scope: CoroutineScope
) : ScopedContext.Element {

    override val key: ScopedContext.Key<*>
        get() = Key

    public companion object Key : ScopedContext.Key<DispatcherScopeElement>
}
