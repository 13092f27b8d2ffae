/*
 * Holds the current subtotal state in a MutableStateFlow that starts as SubtotalState.Empty, and
 * exposes it read-only through a SubtotalStateFlow wrapper.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject as Injectable

class SubtotalStateHolder @Injectable constructor() {

    private val mutableState = MutableStateFlow<SubtotalState>(SubtotalState.Empty)
    private val flowOut: Flow<SubtotalState>

    init {
        flowOut = SubtotalStateFlow(mutableState.asStateFlow())
    }

    val state: Flow<SubtotalState>
        get() = flowOut

    /**
     * A null value resets the state to Empty, the same as reset(). The Elvis branch builds a
     * lambda and invokes it at once.
     */
    fun update(value: SubtotalState?) {
        value?.let {
            mutableState.value = value
        } ?: {
            mutableState.value = SubtotalState.Empty
        }()
    }

    fun reset() {
        mutableState.value = SubtotalState.Empty
    }

}
