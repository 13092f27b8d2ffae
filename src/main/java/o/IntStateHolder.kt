/*
 * Holds one Int, starting at 0, that callers set and observe through a read-only StateFlow.
 */
package o

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class IntStateHolder @InjectConstructor constructor() {
    private val localStateFlow = MutableStateFlow(0)

    val flow = localStateFlow.asStateFlow()

    fun setValue(value: Int) {
        localStateFlow.value = value
    }
}
