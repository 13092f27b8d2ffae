/*
 * Sends one block-user request through the view model's repository and branches on the returned
 * Outcome. On success, the view model, its notifier and its event stream are each told in turn. On
 * failure, the screen stack is restored and an error event is sent.
 */
package o

import com.calmevan.moderation.ContentModerationViewModelParams
import kotlinx.coroutines.flow.update

/** Blocks the user described by [params] and reports the outcome to [child]. */
internal class ChildSyncAction(
    private val child: ContentModerationViewModel,
    private val params: ContentModerationViewModelParams,
    private val receiveAnnotations: ModerationScreen,
) {
    suspend operator fun invoke() {
        val onSuccess: () -> Unit = {
            child.onUserBlocked()
            child.blockedUserNotifier.notifyUserBlocked()
            child.sendEvent(ContentModerationViewModel.Event.BLOCK_USER_SUCCESS)
        }
        val onError: (throwable: Throwable) -> Unit = {
            // A trailing loading screen is swapped back for the screen shown before the request
            child.screenStack.screens
                .update { screens ->
                    if (screens.lastOrNull() is ModerationScreen.Loading) {
                        // Only the last entry is replaced, so a stack [A, Loading] becomes [A,
                        // receiveAnnotations]. Any other stack is left unchanged.
                        screens.dropLast(1) + receiveAnnotations
                    } else {
                        screens
                    }
                }
            child.sendEvent(ContentModerationViewModel.Event.BLOCK_USER_ERROR)
        }
        // Suspends until the repository returns, and the handlers below run only after that.
        val result = child.moderationRepository.blockUser(
            params.userId,
            params.username,
            params.commentId,
            params.content.id,
        )
        when (result) {
            is Outcome.Success -> onSuccess()
            is Outcome.Failure -> onError(result.error)
        }
    }
}
