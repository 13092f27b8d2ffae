package o

import com.calmevan.schedule.core.common.dto.invites.InviteUsers
import kotlinx.coroutines.flow.first

/**
 * Loads the selected invite, resolves its group state and publishes the invite's users.
 */
internal class RefreshInviteUsers(
    private val viewModel: InviteUsersViewModel,
    private val groupState: GroupState?,
) {

    suspend operator fun invoke() {
        val id = viewModel.selectedId().value
        // Loaded before the group state for this id is read.
        viewModel.loadInvite(id)
        // Without a given group state, wait for the first one emitted for this id
        val group = groupState ?: viewModel.observeGroupState(id).first()

        // Any non-Loaded state publishes an empty list, replacing the previous value.
        if (group !is GroupState.Loaded) {
            viewModel.inviteUsersState().value = LoadState.Data(
                InviteUsers(
                    users = emptyList(),
                ),
            )
        } else {
            val state = viewModel.inviteUsersState()
            val repo = viewModel.inviteUserInfoRepo
            val inviteId = group.invite().inviteId
            // Users are keyed by the group's invite id, not the selected id.
            state.value = repo.loadInviteUsers(inviteId)
        }
    }
}
