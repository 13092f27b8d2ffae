package o

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The in-class player's last state, for the screens of the running workout; null until the player
 * reports one.
 */
@Singleton
class PlayerStateStore @Inject constructor() {
    private val current = MutableStateFlow<PlayerState?>(null)

    fun state(): StateFlow<PlayerState?> = current.asStateFlow()

    suspend fun setPlayerState(state: PlayerState) {
        current.emit(state)
    }
}
