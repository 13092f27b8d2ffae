/*
 * Sends a collector the users of the first group state's entity, with the second state attached,
 * once ensureLoaded returns.
 */
package o

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull

class EmitGroupInviteUsers(private val viewModel: InviteUsersViewModel) {

    suspend operator fun invoke(collector: FlowCollector<Any?>, states: GroupStatePair<GroupState, GroupState>) {
        val current = states.first()
        val other = states.second()
        viewModel.ensureLoaded()
        val users = viewModel.usersRepository
            .observeByEntityId(
                current.entity()
                    .coelEntityId,
            )
            .filterNotNull()
        // emitAll keeps this call suspended while the scoped flow is collected. Null repository
        // values were filtered out before the flow was wrapped.
        collector.emitAll(InviteUsersViewModel.GroupScopedFlow(users, other))
    }
}
