/*
 * Supplies AvailableSlots for a queue by wrapping the handle in a new QueueSlots. slotsFor
 * delegates to createSlots, and both methods step the companion counters before they return.
 */
package app

internal class QueueSlotSource @Injectable constructor() : SlotSource {
    override fun slotsFor(queue: QueueHandle): AvailableSlots {
        var i = 1
        val i2 = flowState + 65
        flowStep = i2 % 128
        if (i2 % 2 != 0) {
            i = 0
        }
        val queueSlots: AvailableSlots = run {
            createSlots(queue)
        }
        if (i == 0) {
            throw NullPointerException()
        }
        return queueSlots
    }

    /**
     * Builds a fresh QueueSlots on every call, so no slots are cached for a queue.
     */
    fun createSlots(queue: QueueHandle): QueueSlots {
        val queueSlots = QueueSlots(queue)
        val i = flowState + 3
        flowStep = i % 128
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        return queueSlots
    }

    companion object {
        // Counters stepped on every call; their parity selects the branches in the methods.
        private var flowState = 1
        private var flowStep = 0
    }
}
