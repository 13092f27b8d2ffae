/*
 * Suspend function object that, run in a coroutine scope, calls the view model's tag membership
 * repository with a fixed "Tag Detail" context.
 */
package app

import kotlinx.coroutines.CoroutineScope

// Joins or leaves the tag depending on its new selection state.
internal class SelectionChangeAction(
    private val state: SelectionState,
    private val viewModel: TagDetailsViewModel,
    private val tag: Tag
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Any state besides Selected or Unselected reaches the empty branch, so no repository call
        // is made.
        when (state) {
            SelectionState.Selected -> viewModel.tagMembershipRepository.joinTag(tag, JoinTagContext("Tag Detail"))
            SelectionState.Unselected -> viewModel.tagMembershipRepository.leaveTag(tag, LeaveTagContext("Tag Detail"))
            else -> {}
        }
    }
}
