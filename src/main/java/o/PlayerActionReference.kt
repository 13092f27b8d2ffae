package o

/**
 * Bound suspend reference to [ClassDetailsController.handlePlayerState].
 */
internal fun ClassDetailsController.playerStateHandler(): suspend (PlayerAction) -> Unit =
    this::handlePlayerState
