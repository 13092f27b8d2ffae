/*
 * Marks the occasions state as loading, then fetches occasions for the screen's workout discipline
 * and stores the result mapped into occasion items.
 */
package o

import kotlinx.coroutines.CoroutineScope

internal class ConstructMessageAction(private val viewModel: InviteFriendsViewModel) {
    suspend fun run(scope: CoroutineScope) {
        // Loading is published first, so observers see it while getOccasions suspends.
        InviteFriendsViewModel.accessOccasionsState(viewModel).value = LoadResult.Loading
        InviteFriendsViewModel.accessOccasionsState(viewModel)
            .value = InviteFriendsViewModel.accessOccasionsRepository(viewModel).getOccasions(
            viewModel.screenArgs().workout().fitnessDiscipline()
        )
            .run { Results.map(this, OccasionItemsMapper(viewModel)) }
    }
}
