/*
 * Adapts StateFlow and ValueStream sources to DynamicType by wrapping each in its own adapter.
 */
package app

import kotlinx.coroutines.flow.StateFlow

public fun <T> StateFlow<T>.toDynamicType(): DynamicType<T> = StateFlowDynamicType(this)
public fun <T> ValueStream<T>.toDynamicType(): DynamicType<T> = ValueStreamDynamicType(this)
