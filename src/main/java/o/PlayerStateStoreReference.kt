package o

/**
 * Suspending adapter for [PlayerStateStore.setPlayerState].
 */
internal class PlayerStateStoreReference(

    private val receiver: PlayerStateStore
) {
    /**
     * Suspends until the store has taken the new state.
     */
    suspend fun invoke(playerState: PlayerState) {
        this.receiver.setPlayerState(playerState)
    }
}
