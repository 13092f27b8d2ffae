/*
 * Drives an inline video preview in a hero header. It attaches a PreviewPlayerPresenter to a
 * PlayerView, switches between the play button and the player controls, and reports start and
 * pause events to a HeroPreviewListener. setListener fills the onPlayStart and onPlayProgress
 * callbacks that the click handler, autoplay branch and playerListener invoke, so it must run
 * before showPreview for those events to reach the delegate. The autoplay mode is read from
 * playerCache in three places, with DISABLED used when no value is stored.
 */
package o

import android.view.View
import android.widget.ImageView
import com.google.android.exoplayer2.ui.PlayerView
import javax.inject.Inject

class HeroPreviewController @Inject constructor(
    host: HeroHost,
    private val playerCache: SettingsStore,
    private val playerDefault: PlayButtonHint,
    private val playerStub: HintTracker,
    private val presenter: PreviewPlayerPresenter
) : BaseHeroController(host, playerCache) {
    private val previewVideo: PlayerView by viewBinder().viewStub(PreviewR.id.preview_view, HeroR.id.preview_view_stub, PlayerView::class)
    private val playClassPreview: View by viewBinder().view(HeroR.id.hero_play_class_preview, View::class)
    private val expandToFullScreenPlayer: ImageView by viewBinder().view(HeroR.id.hero_expand_to_fullscreen_player, ImageView::class)
    /**
     * Both callbacks stay null until setListener runs; every caller invokes them null-safely, so
     * earlier events are silently dropped.
     */
    private var onPlayStart: Function0<Unit>? = null
    private var onPlayProgress: Function2<Long, Long, Unit>? = null

    // Shows the player controls while playing and the play button otherwise
    private val playerListener = object : onReceivedError.values {
        override fun INotificationSideChannel(isPlaying: Boolean, reason: Int) {
            playClassPreview.showIf(!isPlaying)
            previewVideo.useController = isPlaying
            if (isPlaying) {
                previewVideo.cancelAll()
            }
            expandToFullScreenPlayer.showIf(isPlaying)
            // Reports a pause only for reason 1. The call is skipped when no delegate is set, and
            // a null position or duration from the presenter is sent as 0.
            if (!isPlaying && reason == 1) {
                val function = onPlayProgress ?: return
                function.invoke(presenter.positionMs() ?: 0L, presenter.durationMs() ?: 0L)
            }
        }
    }

    // Views that fade out while the player controls are shown
    private val fadingViews: List<View>
        get() = listOf(titleView, subtitleView, detailsView, actionView)

    override fun onBind(hero: HeroContent) {
        super.onBind(hero)
        this.previewVideo.setControllerVisibilityListener(PlayerView.ControllerVisibilityListener { visibility ->
            val targetAlpha = if (visibility != View.VISIBLE) 1.0f else 0.0f
            for (view in fadingViews) {
                view.alpha = 1 - targetAlpha
                view.animate().alpha(targetAlpha).start()
            }
        })
    }

    override fun setListener(heroDelegate: HeroPreviewListener) {
        this.expandToFullScreenPlayer.setOnClickListener { heroDelegate.onExpandClicked() }
        this.onPlayStart = { heroDelegate.onPreviewStarted() }
        this.onPlayProgress = { l1, l2 -> heroDelegate.onPreviewPaused(l1, l2) }
    }

    override fun setActive(b: Boolean) {
        this.presenter.setActive(b)
    }

    /**
     * A non-null handle sets up playback. A null handle detaches the presenter and hides the
     * player.
     */
    override fun showPreview(heroHandle: String?) {
        if (heroHandle != null) {
            this.playClassPreview.setOnClickListener {
                previewVideo.INotificationSideChannel()?.RemoteActionCompatParcelizer()
                previewVideo.show()
                onPlayStart?.invoke()
            }
            this.presenter.attach(this.previewVideo, heroHandle)
            this.presenter.addListener(playerListener)
            // A null result from canAutoplay is treated like false, so the play button stays
            // visible.
            if (this.presenter.canAutoplay() == true) {
                // Stored mode wins; an absent key means DISABLED, so onPlayStart is not fired.
                val playerViewState: AutoplayMode = if (this.playerCache.contains(AutoplaySetting.key())) {
                    AutoplayMode.fromValue(this.playerCache.get(AutoplaySetting.preference()))
                } else {
                    AutoplayMode.DISABLED
                }
                // Only AUTOPLAY reports a start, but the player view and expand button are shown
                // for every mode once autoplay is allowed.
                if (playerViewState == AutoplayMode.AUTOPLAY) {
                    val function = this.onPlayStart
                    function?.invoke()
                }
                this.playClassPreview.hide()
                this.previewVideo.show()
                this.expandToFullScreenPlayer.show()
            } else {
                this.playClassPreview.show()
                this.expandToFullScreenPlayer.hide()
            }
        } else {
            this.presenter.detach(this.previewVideo)
            this.previewVideo.hide()
        }

    }

    /**
     * A false showPlayButton always hides the button. A true value defers to the autoplay mode's
     * showsPlayButton.
     */
    override fun updatePlayButton(showPlayButton: Boolean, hasTimingChanged: Boolean) {
        val showPlayButton1: Boolean = if (showPlayButton) {
            val playerViewState: AutoplayMode = if (this.playerCache.contains(AutoplaySetting.key())) {
                AutoplayMode.fromValue(this.playerCache.get(AutoplaySetting.preference()))
            } else {
                AutoplayMode.DISABLED
            }
            playerViewState.showsPlayButton()
        } else {
            false
        }
        this.playClassPreview.showIf(showPlayButton1)
        // The hint tooltip appears only if the button ended up visible and the timing changed. It
        // is then recorded through playerStub.
        if (this.playClassPreview.isDisplayed() && hasTimingChanged) {
            HintTooltip.show(this.playClassPreview, this.playerDefault)
            this.playerStub.markShown()
        }

    }

    override fun onPreviewVisibilityChanged(visible: Boolean) {
        this.backgroundView.hideWhilePreviewing(visible)
        this.scrimView.hideWhilePreviewing(visible)
        this.logoView.hideWhilePreviewing(visible)
    }

    // Hides a visible view when the autoplay mode shows the play button and the preview is active
    private fun View.hideWhilePreviewing(visible: Boolean) {
        val playerViewState: AutoplayMode = if (playerCache.contains(AutoplaySetting.key())) {
            AutoplayMode.fromValue(playerCache.get(AutoplaySetting.preference()))
        } else {
            AutoplayMode.DISABLED
        }
        val showsPlayButton = playerViewState.showsPlayButton()
        // Views that are already hidden are left untouched. A visible view is hidden only when the
        // mode shows the play button and the preview is visible.
        if (!isDisplayed()) {
            return
        }
        if (!showsPlayButton || !visible) {
            return
        }
        hide()
    }

    override fun release() {
        // Undoes the addListener made in showPreview, so the presenter stops calling back into
        // this controller.
        super.release()
        this.presenter.removeListener(playerListener)
    }
}
