/*
 * Builds the Epoxy list for a user's liked songs from a `ViewState` holding either the track list
 * or an error. On each `buildModels` call it first checks the privacy rule. If that rule blocks
 * the list, it adds one locked-state model and stops. Otherwise it adds a loading row, a count
 * header with one row per track, an empty or browse prompt, or an error result. The delegate
 * supplies the view model, the paging flags and the click handling, and the Loaded branch resets
 * its state before adding any rows.
 */
package com.calmevan.likedsongs

import com.airbnb.epoxy.TypedEpoxyController
import com.raltabex.dto.music.LikedTrack
import o.BrowseClassesModel
import o.LikedSongModel
import o.ListStateModel
import support.StringDecoder
import o.StringResources
import o.ViewState
import o.isAuthError
import o.loadingModel
import o.showToast

class LikedSongsListFragmentDelegateController(
    private val delegate: LikedSongsListFragmentDelegate,
) : TypedEpoxyController<ViewState<List<LikedTrack>, Throwable>>() {

    init {
        StringDecoder.load(7313034450833845135L)
    }

    override fun buildModels(data: ViewState<List<LikedTrack>, Throwable>) {
        val viewState = data
        val viewModel = delegate.viewModel
        // The list is blocked only when all three hold: the parameter is private, it is not
        // followed, and the displayed user differs from the current user. For example, a private,
        // unfollowed profile with ids "a" and "b" yields just `ListStateModel(true)`. The cast
        // throws `ClassCastException` if the parameter is of another type.
        val isPrivacyBlocked = (viewModel.parameter as LikedSongsListViewModelParameter).isPrivate &&
            !(viewModel.parameter as LikedSongsListViewModelParameter).isFollowed &&
            viewModel.displayUserId != viewModel.currentUserId
        if (isPrivacyBlocked) {
            addInternal(ListStateModel(true))
            return
        }
        when (viewState) {
            is ViewState.ClassDetailsStateLoaded -> {
                loadingModel().addTo(this)
            }
            is ViewState.Loaded -> {
                // These delegate calls run on every Loaded build, before any row is added.
                delegate.resetState()
                delegate.clearPaging()

                val items = viewState.value
                val songCount = items.size
                val hasNoSongs = songCount == 0

                when {
                    // A non-empty list gets a count header and then one row per track. With 3
                    // tracks, index 0 is flagged first and index 2 last. A single track is flagged
                    // as both first and last.
                    hasNoSongs.not() -> {
                        addInternal(LikedSongsListFragmentDelegate.SongCountModel(songCount))

                        items.forEachIndexed { index, item ->
                            addInternal(
                                LikedSongModel(
                                    item,
                                    index == 0,
                                    index == songCount - 1,
                                    delegate.listPosition,
                                    delegate.hasMore,
                                    { delegate.onLikedSongsListItemClicked(item) },
                                )
                            )
                        }
                    }
                    // An empty list with no more pages shows `ListStateModel(false)`. An empty
                    // list while `hasMore` is true falls through to the browse-classes prompt.
                    delegate.hasMore.not() -> {
                        addInternal(ListStateModel(false))
                    }
                    else -> {
                        StringDecoder.load(-6321977720692444588L)
                        addInternal(BrowseClassesModel(viewModel::onBrowseClassesClicked))
                    }
                }
            }
            is ViewState.Failed -> {
                when {
                    // An auth error renders the same `ListStateModel(true)` as the privacy block.
                    // Any other error adds no model and instead reports to the delegate and shows
                    // a toast.
                    viewState.value.isAuthError() -> {
                        addInternal(ListStateModel(true))
                    }
                    else -> {
                        delegate.showError(viewState.value)
                        delegate.context.showToast(
                            StringResources.music_profile_overview_failed_to_fetch_error_message
                        )
                    }
                }
            }
        }
    }
}
