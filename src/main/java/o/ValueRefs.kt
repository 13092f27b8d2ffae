/*
 * Wrap a StateFlow or a ValueHolder in an adapter and return it as a ValueRef.
 */
package o

import kotlinx.coroutines.flow.StateFlow

public fun <T : Any> StateFlow<T>.asValueRef(): ValueRef<T> =
    StateFlowValueRef(this) as ValueRef<T>

public fun <T : Any> ValueHolder<T>.asValueRef(): ValueRef<T> =
    HolderValueRef(this) as ValueRef<T>
