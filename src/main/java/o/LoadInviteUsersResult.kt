/*
 * Suspends until the mapped stream of users for the given id gives its first result, then returns
 * it.
 */
package o

import kotlinx.coroutines.flow.first

internal class LoadInviteUsersResult(
    private val viewModel: InviteUsersViewModel,
    private val id: String,
) {
    suspend operator fun invoke(): InviteUsersResult {
        // first() throws NoSuchElementException if the mapped flow completes without emitting.
        return InviteUsersFlows
            .mapResult(
                viewModel.usersRepository.observeUsers(
                    id,
                ),
            ).first()
    }
}
