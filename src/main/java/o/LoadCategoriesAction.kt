package o

import timber.log.Timber

internal class LoadCategoriesAction(private val messageWithToken: BrowseCategoriesController) {

  suspend fun run() {
    val message = BrowseCategoriesController.categoriesRepository(messageWithToken).constructContent()

    // A failure is only logged here. It is still stored and tracked below, just like a success.
    if (message is LoadResult.Failure) {
      Timber.e(message.error)
    }

    BrowseCategoriesController.categoriesState(messageWithToken).update(message)
    // Falls back to the ALL filter when none is selected.
    BrowseCategoriesController.tracker(messageWithToken).track(
      TrackingEvent.CategoriesLoaded,
      (BrowseCategoriesController.selectedFilter(messageWithToken).value ?: CategoryFilter.ALL).key(),
    )
  }
}
