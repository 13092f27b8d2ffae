/*
 * Converts each fetched occasion into an OccasionItem with its slug, translated name and large
 * image, and wraps the list in an OccasionsState.
 */
package o

import com.calmevan.schedule.core.common.dto.invites.Occasion

internal class OccasionItemsMapper(
    private val viewModel: InviteFriendsViewModel
) : (List<Occasion>) -> OccasionsState {
    override fun invoke(occasions: List<Occasion>) =
        OccasionsState(
            occasions.map {
                OccasionItem(
                    slug = it.occasionSlug,
                    name = it.translatedOccasionName,
                    isSelected = false,
                    imageURL = it.largeImageUrl,
                    selectionAction = OccasionAction(viewModel, it)
                )
            }
        )
}
