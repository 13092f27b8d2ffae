/*
 * Keeps the current rides as a state flow that starts as Loading, and hands out a stream of
 * refresh signals fed by a one-slot channel. hasRide looks up an id in whatever list the state
 * holds at the time of the call. Both methods read and write the companion counters, which are
 * shared by every instance.
 */
package o

import com.raltabex.dto.Ride
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

class AnimatedImage @InjectConstructor constructor(
    private val rideSource: RideSource,
    private val cameraAnimatorsFactory: CameraAnimatorsFactory
) {
    /**
     * Private, so only this class can publish a new resource; starting at Loading gives collectors
     * a value before any rides exist.
     */
    private val stateBacking =
        MutableStateFlow<Resource<List<Ride>, Throwable>>(
            Resource.Loading
        )
    /**
     * Read-only view of the backing flow, exposed to Java as a plain field with no getter.
     */
    @JvmField
    val state: StateFlow<Resource<List<Ride>, Throwable>> = stateBacking.asStateFlow()
    /**
     * Holds at most one pending refresh: a send never suspends, and a newer signal replaces an
     * unread one, so bursts collapse into one.
     */
    private val refreshChannel = Channel<Unit>(1, BufferOverflow.DROP_OLDEST)
    /**
     * receiveAsFlow shares the channel, so with several collectors each signal reaches only one of
     * them.
     */
    private val refreshFlow = refreshChannel.receiveAsFlow()
    private val detailsMap = mapOf(
        "instructor_details" to "1",
        "music_details" to "1",
    )

    fun hasRide(id: String): Boolean {
        var i = 2 % 2
        val entryStep = primaryCounter + 33
        secondaryCounter = entryStep % 128
        val entryParity = entryStep % 2
        // When getAll yields null there is no list to search, and the method answers false.
        val list = state.value.getAll()
        if (list != null) {
            val listStep = secondaryCounter + 23
            primaryCounter = listStep % 128
            val listParity = listStep % 2
            for (element in list) {
                val ride: Ride = element
                // primaryCounter does not change inside the loop, so rideStep is the same for
                // every ride; from the starting counters it is 56 + 73 = 129, which is odd, so
                // nothing is thrown.
                val rideStep = primaryCounter + 73
                secondaryCounter = rideStep % 128
                if (rideStep % 2 == 0) {
                    throw NullPointerException()
                }
                // Ids are compared by string equality, and the first match ends the search.
                if (ride.id == id) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Each call returns the same shared flow; no new channel is created. Starting from
     * secondaryCounter 19, entryStep is 32 and nextStep is 85, so both checks pass.
     */
    fun observeRefresh(): Flow<Unit> {
        var i = 2 % 2
        val entryStep = secondaryCounter + 13
        var nextStep = entryStep % 128
        primaryCounter = nextStep
        if (entryStep % 2 != 0) {
            throw NullPointerException()
        }
        nextStep += 53
        secondaryCounter = nextStep % 128
        if (nextStep % 2 == 0) {
            throw NullPointerException()
        }
        return refreshFlow
    }

    companion object {
        // Counters mixed into the control flow; an even step makes a call throw.
        private var primaryCounter = 0
        private var secondaryCounter = 1

        /**
         * Runs once when the companion loads: with primaryCounter at 0 the step is 19, so
         * secondaryCounter starts at 19 rather than 1.
         */
        init {
            val initStep = primaryCounter + 19
            secondaryCounter = initStep % 128
            val initParity = initStep % 2
        }
    }
}
