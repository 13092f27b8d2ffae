/*
 * Connects a player screen's views to playback tracking. When views are bound, it initializes the
 * purchase-details helper, attaches the video view with that helper's playback URL, and registers
 * a playback listener, a close click handler and a scrub listener. Playback callbacks report
 * pauses and scrub gestures report seeks, both keyed by the fragment's content and description
 * ids. onDetach removes the listener, detaches the view and releases the helper.
 */
package common

import android.view.View
import android.widget.ImageButton
import androidx.media3.ui.PlayerView
import com.calmevan.fullscreenplayer.PlaybackSeekBar
import javax.inject.Inject as Injected

class PlayerControlsDelegate @Injected constructor(private val fragment: InstrumentData) : ViewDelegate(), AbstractMessageBuilderParent {
  private val videoView: PlayerView by viewBinder().bindView(R.id.video_view, PlayerView::class)
  private val closeButton: ImageButton by viewBinder().bindView(R.id.exo_exit, ImageButton::class)
  private val scrubber: PlaybackSeekBar by viewBinder().bindView(R.id.exo_progress, PlaybackSeekBar::class)
  /**
   * Lazy, so the helper is created on first access, which is the initialize() call in
   * onViewsBound.
   */
  private val purchaseDetails: PurchaseDetailsViewModelDelegate by lazy { PurchaseDetailsViewModelDelegate(this) }

  private val listener = object : PlaybackEventListener {
    override fun onPlayingChanged(modified: PlaybackEventListener.EventInfo, error: Boolean) {
      super.onPlayingChanged(modified, error)
      val context = fragment.playbackState()

      if (context != null) {
        // Pauses are reported only for state 3 with a false flag: state 3 with a true flag, or any
        // other state, reports nothing.
        if (isTargetState(context, error)) {
          purchaseDetails.trackPause(fragment.contentId(), fragment.descriptionId())
        }
      }
    }
  }

  private val positionListener = object : ScrubBar.ScrubListener {
    // Position at which the current scrub started.
    private var newPosition: Long? = null

    override fun onScrubStart(coroutineScope: ScrubBar, mediaBrowser: Long) {
      newPosition = mediaBrowser
    }

    override fun onScrubStop(coroutineScope: ScrubBar, mediaBrowser: Long, bundle: Boolean) {
      // A null id or a missing start position drops the seek. newPosition is never reset, so it
      // keeps the last start value.
      val contentId = fragment.contentId() ?: return
      val description = fragment.descriptionId() ?: return
      val position = newPosition ?: return

      // Reports the move from the scrub's start position to its stop position, for example 10000
      // to 25000.
      purchaseDetails.trackSeek(contentId, description, position, mediaBrowser)
    }

    override fun onScrubMove(playerDebugPanel: ScrubBar, newPosition: Long) {}
  }

  // True when the player is ready but not playing, i.e. paused.
  private fun isTargetState(playbackState: Int, playWhenReady: Boolean): Boolean {
    return playbackState == PLAYBACK_STATE_READY && !playWhenReady
  }

  override fun onViewsBound(view: BoundViews, savedInstanceState: ViewLifecycleOwner) {
    super.onViewsBound(view, savedInstanceState)

    purchaseDetails.initialize()

    fragment.attachPlayerView(
      videoView,
      purchaseDetails.playbackUrl()
    )

    fragment.addPlaybackListener(listener)
    closeButton.setOnClickListener(::onCloseClicked)
    scrubber.addScrubListener(positionListener)

    // Registers this delegate as an observer on the given owner's lifecycle.
    savedInstanceState.getLifecycle().addObserver(this)
  }

  override fun onDetach() {
    // Undoes the registrations from onViewsBound before the base class detaches.
    fragment.removePlaybackListener(listener)
    fragment.detachPlayerView(videoView)
    purchaseDetails.release()

    super.onDetach()
  }

  private fun onCloseClicked(view: View) {
    closePlayer()
  }

  fun closePlayer() {
    // Unlike trackSeek, this passes the ids even when they are null.
    purchaseDetails.close(
      fragment.contentId(),
      fragment.descriptionId()
    )
  }

  private companion object {
    // Playback state reported once the player is ready.
    const val PLAYBACK_STATE_READY = 3
  }
}
