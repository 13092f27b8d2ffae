/*
 * Exposes two read-only boolean StateFlows, each switched on briefly by update and then switched
 * back off.
 */
package o

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import javax.inject.Inject

class TransientFlagState @Inject constructor(
    private val dispatchers: DispatcherProvider
) {
    private val _selectAllActive = MutableStateFlow(false)
    val selectAllActive: StateFlow<Boolean> = _selectAllActive

    private val _otherActive = MutableStateFlow(false)
    val otherActive: StateFlow<Boolean> = _otherActive

    /** Sets the chosen flag to true for 2.5 seconds, then back to false. */
    suspend fun update(selectAll: Boolean) {
        val stateFlow = if (selectAll) _selectAllActive else _otherActive
        // The caller stays suspended for the whole delay, because both writes run inside
        // withContext.
        withContext(dispatchers.backgroundContext()) {
            stateFlow.update { true }
            // Overlapping calls on one flag each clear it after their own delay, so the earliest
            // call ends it.
            delay(2500)
            stateFlow.update { false }
        }
    }

    companion object
}
