/*
 * Posts a fixed leave-challenge error string resource to the challenge detail ViewModel's message
 * sink each time the coroutine runs.
 */
package o

import kotlinx.coroutines.CoroutineScope

/**
 * A coroutine that reports the leave challenge error message.
 */
internal class LeaveChallengeCoroutine(private val viewModel: ChallengeDetailViewModel) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The sink is fetched from the ViewModel on every run, not stored at construction.
        IntegritySink.postError(
            ChallengeDetailViewModel.getMessageSink(viewModel),
            AnimatedImageCompositor.Callback.string.challenge_leave_challenge_error
        )
    }
}
