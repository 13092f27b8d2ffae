/*
 * Holds the single pending workout deep link as a state flow. A handler call records the requested
 * fitness discipline, consumption resets it to none, and observers read it through a read-only
 * view. Both changes are logged through Timber. Because a StateFlow keeps its latest value, a link
 * recorded before anyone collects still reaches the first collector, unless consumeDeepLink clears
 * it first.
 */
package app

import com.raltabex.dto.FitnessDiscipline as Discipline
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import timber.log.Timber

class WorkoutDeepLinkHandler @InjectConstructor constructor() {
    /**
     * Starts at DeepLinkState.None, so collectors see a defined state before any link arrives.
     */
    private val mutableState = MutableStateFlow<DeepLinkState>(DeepLinkState.None)

    /**
     * A read-only view of the same flow: callers can observe it but cannot assign to it.
     */
    private val state = mutableState.asStateFlow()

    fun getFlow(): StateFlow<DeepLinkState> {
        val i = cancelCounter + 35
        valueCounter = i % 128
        val i1 = i % 2
        val current = state
        val i2 = valueCounter + 71
        cancelCounter = i2 % 128
        val i3 = i2 % 2
        return current
    }

    fun onHandleJustWorkoutDeepLink(discipline: Discipline) {
        Timber.Forest.d("onHandleJustWorkoutDeepLink() called with: discipline = [" + discipline + "]")
        // Replaces any earlier unconsumed link. StateFlow keeps only the latest value, so a slow
        // collector may never see the earlier one.
        mutableState.value = DeepLinkState.JustWorkout(discipline)
        val i = cancelCounter + 21
        valueCounter = i % 128
        if (!(i % 2 == 0)) {
            return
        }
        try {
            (null as Any?)!!.hashCode()
        } catch (unused: Throwable) {
            throw unused
        }
    }

    fun consumeDeepLink() {
        val i = valueCounter + 63
        cancelCounter = i % 128
        val i1 = i % 2
        Timber.Forest.d("consumeDeepLink() called")
        // Resetting to None keeps later collectors from acting on a link that has already been
        // handled.
        mutableState.value = DeepLinkState.None
        val i2 = cancelCounter + 103
        valueCounter = i2 % 128
        val i3 = i2 % 2
    }

    companion object {
        // Parity counters that steer the branches in this class.
        private var cancelCounter: Int = 0

        private var valueCounter: Int = 1
    }
}
