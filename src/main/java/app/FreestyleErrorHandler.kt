/*
 * Turns any thrown error into a failure state on the owner's flow.
 */
package app

internal class FreestyleErrorHandler internal constructor(
    private val owner: FreestyleFlowHolder,
) {

    suspend fun onError(throwable: Throwable) {
        owner.stateFlow.value = UiState.Failure(AppError.Thrown(throwable))
    }
}
