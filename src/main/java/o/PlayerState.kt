package o

/**
 * The in-class player's state, as the player hands it to PlayerStateStore: the in-workout screen
 * keeps the display on while the class plays or buffers.
 */
sealed class PlayerState {
    data object Idle : PlayerState()

    data object Buffering : PlayerState()

    data object Playing : PlayerState()

    data object Paused : PlayerState()

    data object Ended : PlayerState()
}
