package o

/**
 * What the player's flows pass on: an update, or the player's three flags combined (FlagsFactory
 * builds them in the order the flows are combined).
 */
sealed class PlayerEvent {

    /** The player was updated (FilteringFlowCollector lets only these through). */
    object Update : PlayerEvent()

    /** The three combined player flags, in combine order. */
    data class Flags(val first: Boolean, val second: Boolean, val third: Boolean) : PlayerEvent()
}
