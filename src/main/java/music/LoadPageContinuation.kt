/*
 * Suspends while the view model loads a page, passing null for both page arguments.
 */
package music

internal suspend fun loadPageContinuation(viewModel: LikedTracksViewModel) =
    LikedTracksViewModel.loadPage(viewModel, null, null)
