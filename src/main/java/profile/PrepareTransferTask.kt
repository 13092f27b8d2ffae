/*
 * Chooses one relationship request from the follow state and runs it. A non-null result goes first
 * to the controller's relationship handler and then to the success callback. A thrown error goes
 * to the optional failure callback and then to the controller's error handler.
 */
package profile

import cast.FollowState
import com.raltabex.dto.Relationship

/**
 * Runs the relationship call that matches [state], passes a non-null result on
 * and reports any failure.
 */
internal class PrepareTransferTask(
    private val state: FollowState,
    private val transfer: ProfileController,
    private val first: String,
    private val second: String,
    private val onSuccess: (Relationship) -> Unit,
    private val onFailure: ((Boolean) -> Unit)?
) {
    suspend fun run() {
        // runCatching turns a throw from either request into a failed Result, so it takes the
        // error path instead of escaping run.
        val response = runCatching {
            when (state) {
                FollowState.FOLLOW -> ProfileController.createPlugin(transfer)
                    .applyToRelationship(first, second)
                FollowState.FOLLOWING,
                FollowState.REQUESTED -> ProfileController.createPlugin(transfer)
                    .fetchRelationship(first, second)
                else -> {
                    // Other states make no request; the result is a successful null, so neither
                    // callback fires.
                    null
                }
            }
        }

        response.getOrNull()?.takeIf { response.isSuccess }?.let {
            ProfileController.getRelationshipHandler(transfer).deliver(it)
            onSuccess(it)
        }
        response.exceptionOrNull()?.let {
            // The failure callback runs before the error is reported and always receives false.
            onFailure?.invoke(false)
            ProfileController.getErrorHandler(transfer).reportError(it)
        }
    }
}
