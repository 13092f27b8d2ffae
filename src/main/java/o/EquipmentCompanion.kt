/*
 * Answers playback time event lookups by handing each call to the injected store and returning its
 * list, while both overloads rewrite counters in the companion, which every instance shares.
 */
package o

import com.calmevan.playback.time.common.dto.PlaybackTimeEvent

public class EquipmentCompanion @Injectable constructor(private val store: PlaybackTimeEventStore) : PlaybackTimeEventProvider {

    public companion object {
        // Counters stepped on every call; they have no effect on the returned results.
        private var branchState = 0
        private var branchCounter = 1
    }

    public override fun getEvents(id: String): List<PlaybackTimeEvent> {
        val seed = 2 % 2
        val next = branchState + 111
        // From a fresh start, branchState 0 gives next 111, so branchCounter becomes 111 and
        // branchState later becomes 146 % 128 = 18.
        branchCounter = next % 128
        val parity = next % 2
        val events = store.loadEvents(id)
        val after = branchCounter + 35
        branchState = after % 128
        val afterParity = after % 2
        return events
    }

    public override fun getEvents(id: String, flag: Boolean): List<PlaybackTimeEvent> {
        val seed = 2 % 2
        val next = branchCounter + 69
        branchState = next % 128
        val parity = next % 2
        // The flag goes to the store untouched and its meaning is left to the store.
        val events = store.loadEvents(id, flag)
        val after = branchCounter + 77
        branchState = after % 128
        if (after % 2 != 0) {
            val trap = 25 / 0
        }
        return events
    }
}
