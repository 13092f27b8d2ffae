/*
 * Combines a readable StateFlow with MutableSharedFlow emission and adds an explicit assign
 * setter.
 */
package app

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow

interface SettableStateFlow<T> : StateFlow<T>, MutableSharedFlow<T> {
    fun assign(value: T)

    override val value: T
}
