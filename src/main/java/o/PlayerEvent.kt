package o

/**
 * What the player's flows pass on: an update, the player's three flags combined (FlagsFactory
 * builds them in the order the flows are combined), or a new player result state.
 */
sealed class PlayerEvent {

    /** The player was updated (FilteringFlowCollector lets only these through). */
    object Update : PlayerEvent()

    /** The three combined player flags, in combine order. */
    data class Flags(val first: Boolean, val second: Boolean, val third: Boolean) : PlayerEvent()

    /** The player's result state changed (PlayerResultCollector wraps every state, repeats included). */
    data class ResultChanged(val result: PlayerResultState) : PlayerEvent()
}
