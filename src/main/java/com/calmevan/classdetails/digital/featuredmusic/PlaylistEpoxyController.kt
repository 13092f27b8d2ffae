/*
 * Builds an Epoxy list of playlist song rows from a list of songs, and turns taps on a row into
 * like or unlike updates on the featured-music view model. buildModels numbers each song starting
 * from 1 and passes it to addSong, which creates a row model that carries a shared item width and
 * a click callback. The callback leads to onSongClick. If the song is already liked, onSongClick
 * unlikes it. Otherwise it either likes the song and shows a tooltip, or unlikes it. The view
 * model is fetched once at construction, and every callback uses it.
 */
package com.calmevan.classdetails.digital.featuredmusic

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.view.View
import com.airbnb.epoxy.TypedEpoxyController
import com.raltabex.dto.music.PlaylistSong
import o.FeatureDetector
import o.FeaturedMusicViewModel
import o.PlaylistSongModel
import o.R
import o.ResettableController
import o.SystemResources
import o.TextTooltipFactory
import o.TooltipPresenter
import o.checkOffset
import javax.inject.Inject
import com.airbnb.epoxy.EpoxyController
class PlaylistEpoxyController @Inject constructor(
    application: Application,
    featureDetector: FeatureDetector,
    private val systemResources: SystemResources,
    viewModelProvider: checkOffset<FeaturedMusicViewModel>,
) : TypedEpoxyController<List<PlaylistSong>>(), ResettableController {

    private val viewModel = viewModelProvider.get()

    /**
     * Computed once at construction and passed unchanged to every row, so a change in feature
     * support takes effect only in a new controller. When the feature is not supported for the
     * application, the width is -1.
     */
    private val itemWidth: Int =
        if (featureDetector.isSupported(application)) {
            systemResources.getDimensionPixelSize(R.dimen.playlist_item_width)
        } else {
            -1
        }

    override fun buildModels(data: List<PlaylistSong>?) {
        // Null data builds no rows. The position is one-based, so the third song in the list gets
        // 3.
        data?.forEachIndexed { index, song ->
            addSong(this as EpoxyController, index + 1, song)
        }
    }

    private fun addSong(
        epoxyController: EpoxyController,
        playlistIndex: Int,
        song: PlaylistSong,
    ) {
        // The lambda captures the song bound at build time and forwards it together with the song
        // the row reports on click.
        PlaylistSongModel(song, playlistIndex, itemWidth) { clickedSong, view ->
            onSongClick(song, clickedSong, view)
        }.addTo(epoxyController)
    }

    private fun onSongClick(
        playlistSong: PlaylistSong,
        song: PlaylistSong,
        view: View,
    ) {
        // The branch is chosen by the liked flag of the song captured at build time, while every
        // setLiked call targets the song reported by the click.
        if (playlistSong.liked) {
            viewModel.setLiked(song, false)
        } else if (
            // Hidden call into the view model; its result decides whether the song gets liked
            FeaturedMusicViewModel.dispatch(
                arrayOf<Any>(viewModel),
                -1457509461,
                1457509467,
                System.identityHashCode(viewModel)
            ) as Boolean
        ) {
            viewModel.setLiked(song, true)
            showTooltip(
                view = view,
                tooltipFactory = TextTooltipFactory(
                    view,
                    R.string.class_details_music_popup_title_liked,
                    R.string.class_details_music_popup_description_liked,
                    R.string.class_details_music_popup_view_track_list,
                    systemResources,
                    View.OnClickListener { scheduleRefresh(it) }
                )
            )
        } else {
            viewModel.setLiked(song, false)
        }
    }

    /**
     * Reached from the tooltip's view-track-list button, and only notifies the view model.
     */
    private fun scheduleRefresh(view: View?) {
        viewModel.onViewTrackListClick()
    }

    private fun showTooltip(view: View, tooltipFactory: TextTooltipFactory) {
        // The Handler is tied to the calling thread's Looper, and the non-null assertion throws if
        // that thread has none, so this must run on a Looper thread such as the main thread.
        TooltipPresenter(
            view,
            Handler(Looper.myLooper()!!),
            tooltipFactory as TooltipPresenter.TooltipFactory
        ).show()
    }
}
