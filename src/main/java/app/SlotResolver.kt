package app

/**
 * Resolves the [SlotAvailability] for a [PriorityChange].
 */
interface SlotResolver {
    /**
     * Returns an availability for every change; the signature allows no null result.
     */
    fun resolve(change: PriorityChange): SlotAvailability
}
