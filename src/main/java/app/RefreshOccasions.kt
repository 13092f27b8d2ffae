/*
 * Marks the shared occasions state as loading, then replaces it with the occasions fetched for the
 * current class's fitness discipline, each wrapped as a list item.
 */
package app

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.refreshOccasions(viewModel: InviteFriendsViewModel) {

  viewModel.occasions.value = Outcome.Loading

  viewModel.occasionRepository.getOccasions(viewModel.state().classDetails().fitnessDiscipline()).map { occasions ->
    OccasionList(
      occasions.map { occasion ->
        OccasionItem(
          occasion.occasionSlug,
          occasion.translatedOccasionName,
          false,
          occasion.largeImageUrl
        ) {
          // Each item's click action selects that occasion by its slug.
          viewModel.selectOccasion(occasion.occasionSlug)
        }
      }
    )
  }
    .also { occasions -> viewModel.occasions.value = occasions }
}
