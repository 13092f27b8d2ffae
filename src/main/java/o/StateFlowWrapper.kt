/*
 * Adapts a StateFlow to ValueRef by delegating all StateFlow members to it.
 */
package o

import kotlinx.coroutines.flow.StateFlow

internal class StateFlowWrapper<T>(private val delegate: StateFlow<T>) :
  ValueRef<T>, StateFlow<T> by delegate
