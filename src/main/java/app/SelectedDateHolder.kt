/*
 * Holds the selected date as a state flow that starts at null, plus a separate signal flow; the
 * given initializer runs once during construction.
 */
package app

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.channels.BufferOverflow
import org.joda.time.LocalDate

abstract class SelectedDateHolder(d: Initializer) {

    private val _date = MutableStateFlow<LocalDate?>(null)
    val date = _date.asStateFlow()

    /**
     * Events are not replayed.
     * If there is no active collector, the event is dropped.
     */
    private val _events = MutableSharedFlow<Unit>(replay = 0, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val events = _events.asSharedFlow()

    /**
     * Runs after both flows exist, because property initializers run in declaration order before
     * this block.
     */
    init {
        d.initialize()
    }

    /**
     * tryEmit never suspends; with one buffer slot and DROP_OLDEST, a second signal sent before it
     * is collected replaces the first.
     */
    fun emit() {
        _events.tryEmit(Unit)
    }

    open fun setDate(day: LocalDate) {
        _date.value = day
    }
}
