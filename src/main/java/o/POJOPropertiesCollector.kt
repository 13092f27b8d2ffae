package o

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject

/**
 * A simple state holder for representing the state of a property
 * that is private/internally mutable and externally immutable
 */
class POJOPropertiesCollector @Inject constructor() {

    private val counter = MutableStateFlow(value = 0)

    private val readOnlyCounter = counter.asStateFlow()

    val state: StateFlow<Int>
        get() = readOnlyCounter

    fun setCount(value: Int) {
        // Equal values are conflated, so setting the current count emits nothing to collectors of
        // state.
        counter.value = value
    }
}
