/*
 * Fills a discipline upsell card with text from the mapper and wires its video surface into the
 * shared presenter. Either bind overload attaches the texture view and a size listener to the
 * presenter, so that listener can resize the player container to the video's aspect ratio. The
 * state-based bind also sets the texts, the click action and which of video or placeholder is
 * visible. Play and pause go straight to the presenter.
 */
package com.calmevan.membership.gating.disciplineupsell

import android.view.TextureView
import android.widget.ImageView
import android.widget.TextView
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.calmevan.ui.digital.button.Button
import common.BaseViewHolder
import common.CardContent
import common.CardContentMapper
import common.CardModel
import common.CardPresenter
import common.CardState
import javax.inject.Inject as Injectable
import common.R
import common.ScreenLifecycleObserver
import common.VideoDimensions
import common.VideoPlayer
import common.showIf
import common.visibleIf

/**
 * Delegate that populates the UI for a discipline upsell card.
 *
 * @param presenter delegate that implements video player controls
 * @param mapper   builds the CardContent shown for a card state
 */
internal class DisciplineUpsellCardDelegate @Injectable constructor(
    private val presenter: CardPresenter,
    private val mapper: CardContentMapper
) : BaseViewHolder(), ScreenLifecycleObserver {

    /**
     * Each view is looked up by id in the card layout through the view binder delegate.
     */
    private val textureView: TextureView by viewBinder().bindView(R.id.discipline_upsell_card_player_view, TextureView::class)
    private val playerContainer: AspectRatioFrameLayout by viewBinder().bindView(R.id.discipline_upsell_card_player_container, AspectRatioFrameLayout::class)
    private val placeholderImage: ImageView by viewBinder().bindView(R.id.discipline_upsell_card_placeholder, ImageView::class)
    private val title: TextView by viewBinder().bindView(R.id.discipline_upsell_card_title, TextView::class)
    private val description: TextView by viewBinder().bindView(R.id.discipline_upsell_card_description, TextView::class)
    private val button: Button by viewBinder().bindView(R.id.discipline_upsell_card_button, Button::class)

    private val playerListener = object : VideoPlayer.Listener {
        override fun onVideoSizeChanged(videoSize: VideoDimensions) {
            super.onVideoSizeChanged(videoSize)
            // A zero width or height gives no usable ratio, so the container keeps its previous
            // ratio.
            if (videoSize.height == 0 || videoSize.width == 0) return

            // Display ratio is width times pixel ratio over height: 1920x1080 at 1.0 gives about
            // 1.78, and 1440x1080 at 1.33 also gives about 1.78.
            val newAspectRatio = videoSize.let { videoSize.width * videoSize.pixelWidthHeightRatio / videoSize.height }
            playerContainer.setAspectRatio(newAspectRatio)
        }
    }

    /**
     * Only connects the player surface and listener; texts and visibility are left unchanged.
     */
    override fun bind(model: CardModel) {
        presenter.attachTextureView(textureView)
        presenter.addListener(playerListener)
    }

    fun bind(state: CardState, onClick: () -> Unit) {
        showContent(state.toContent())

        // Any earlier click action is replaced, so only the latest onClick runs.
        button.setOnClickListener { onClick.invoke() }

        // This overload does not call bind(model), so it attaches the texture view and listener itself.
        presenter.attachTextureView(textureView)
        presenter.addListener(playerListener)

        // A Video state shows the player container and a Placeholder state shows the still image.
        playerContainer.visibleIf(state is CardState.Video)
        placeholderImage.showIf(state is CardState.Placeholder)
    }

    /**
     * The mapper builds the title, description and button text from the state's two resource ids.
     */
    private fun CardState.toContent(): CardContent =
        mapper.map(titleRes, descriptionRes)

    private fun showContent(content: CardContent) {
        title.setText(content.title)
        description.setText(content.description)
        button.setText(content.buttonText)
    }

    /**
     * Playback runs on the presenter, which the bind calls give this card's texture view.
     */
    fun play() {
        presenter.play()
    }

    fun pause() {
        presenter.pause()
    }
}
