/*
 * Returns a failed destination carrying the category load error when loading failed and the
 * on-demand destination is not pending; otherwise returns that destination unchanged.
 */
package o

import com.raltabex.dto.BrowseCategory

internal object BrowseCategoryMapper {

  suspend fun map(categories: LoadResult<List<BrowseCategory>, *>, onDemandDestination: DestinationState): DestinationState {
    return if (onDemandDestination.status() != DestinationStatus.Pending && categories is LoadResult.Failure) {
      DestinationState.WithStatus(DestinationStatus.Failed(categories.error))
    } else {
      onDemandDestination
    }
  }
}
