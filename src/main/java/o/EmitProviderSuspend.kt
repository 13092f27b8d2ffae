/*
 * Reads the current provider from the repository's source and emits it on the repository's
 * provider events.
 */
package o

internal class EmitProviderSuspend(private val inviteFriendRepository: InviteFriendRepository) {
    suspend fun emitProvider() {
        val uriProvider = inviteFriendRepository.providerSource().current()
        inviteFriendRepository.providerEvents().emit(uriProvider)
    }
}
