package o

import com.raltabex.dto.User

/**
 * Passes the user held in the repository's state to its handler.
 */
internal class ProxyUserUpdateLambda(
    private val repo: UserSyncRepository,
) {

    public suspend fun run() {
        val state = UserSyncRepository.sideChannelHolder(repo).stateFlow().value
        // Returns without disconnecting when the state holds no User.
        val unwrapped = Unwrapper.unwrap(state) as User? ?: return
        // The disconnect result supplies the key for the update, so it must come first.
        val disconnectResult = repo.disconnect()
        val connKey = UserSyncRepository.connectionKey(repo, disconnectResult)
        UserSyncRepository.handler(repo).update(connKey, unwrapped)
    }
}
