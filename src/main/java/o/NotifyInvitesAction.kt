/*
 * Runs as a suspend action that joins a challenge through the controller's repository. It passes
 * the challenge id, the token, the source taken from the controller's arguments, and a
 * NotifyRefreshCallback bound to the same controller. After the call returns, it sets the
 * controller's proxy to false and branches on the result.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Sends the join request through the repository and reacts to its result
 */
internal class NotifyInvitesAction(
    private val controller: InviteController,
    private val challengeId: String,
    private val token: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = InviteController.repository(controller)
        val callback = controller.arguments()
            .source()
        val result = repository.joinChallenge(
            challengeId,
            token,
            callback,
            NotifyRefreshCallback(controller)
        )

        InviteController.proxy(controller).setValue(false)
        // Terminal is checked before scheduled. A result that is neither emits no event and shows
        // no message.
        when {
            result.isTerminal() -> InviteController.events(controller).tryEmit(Unit)
            // The join error message is shown inside withContext on the controller's dispatcher.
            result.isScheduled() -> InviteController.dispatcher(controller).context().let { dispatcher ->
                withContext(dispatcher, NotifyCoroutineAction(controller))
            }
        }
    }
}
