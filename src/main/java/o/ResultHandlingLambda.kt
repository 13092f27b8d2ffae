/*
 * Passes each result to the repository, then marks loading in progress only while the result is
 * idle.
 */
package o

internal class ResultHandlingLambda(
    private val repo: SessionRepository,
) {
    suspend fun handle(result: Outcome<ChallengeResponse, Throwable>) {
        repo.handleOutcome(result)
        repo.loadingState.setInProgress(result is Outcome.Idle)
    }
}
