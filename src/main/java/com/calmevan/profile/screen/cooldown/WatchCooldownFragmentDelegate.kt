/*
 * Plays the presenter's video in a player view and ties playback to the host lifecycle. bind
 * attaches the presenter, loads the video URL into mediaSession, sets mediaSession as the view's
 * player, wires the close button, then registers for lifecycle callbacks. From SDK 24 up, onStart
 * and onStop act; below it, onResume and onPause do. release tears down the presenter and
 * mediaSession before the base class.
 */
package com.calmevan.profile.screen.cooldown

import android.content.Context
import android.widget.ImageButton
import com.google.android.exoplayer2.ui.PlayerView
import o.BuildVersion
import javax.inject.Inject as Injected
import o.LifecycleCallbacks
import o.LifecycleHost
import o.MediaItems
import o.R
import o.SwipeRefreshLayout
import o.ThrottlingProducer
import o.ViewDelegate
import o.ViewRoot
import o.WatchCooldownPresenter

class WatchCooldownFragmentDelegate @Injected constructor(
    context: Context,
    presenterProvider: ThrottlingProducer<WatchCooldownPresenter>
) : ViewDelegate(), LifecycleCallbacks {

    private val presenter = presenterProvider.get()
    private val videoView: PlayerView by viewBinder().bind(
        R.id.watch_cooldown_player_view, PlayerView::class
    )
    private val closeButton: ImageButton by viewBinder().bind(
        R.id.exo_exit, ImageButton::class
    )
    /**
     * Built from the context at construction, before any view exists; it reaches the view only in
     * setUp.
     */
    private val mediaSession: SwipeRefreshLayout = SwipeRefreshLayout.valueOf(context).INotificationSideChannel()

    override fun bind(view: ViewRoot, owner: LifecycleHost) {
        super.bind(view, owner)
        presenter.onAttach()
        // setUp runs after onAttach, so presenter.video() is read from an attached presenter.
        setUp()

        closeButton.setOnClickListener { presenter.onCloseClick() }
        // Registered last, so no lifecycle callback reaches mediaSession before setUp has given it
        // media and a view.
        owner.lifecycle.addObserver(this)
    }

    private fun setUp() {
        mediaSession.cancel(
            MediaItems.fromUrl(presenter.video().url())
        )

        // Link the player to the player view.
        videoView.player = mediaSession
        mediaSession.valueOf(2)

        mediaSession.`MediaBrowserCompat$CustomActionCallback`()
        mediaSession.RemoteActionCompatParcelizer()
    }

    override fun release() {
        presenter.onRelease()
        mediaSession.onProgressUpdate()
        super.release()
    }

    // From API 24 playback follows onStart/onStop, below it onResume/onPause.
    override fun onStart(owner: LifecycleHost) {
        // Below SDK 24 this value is discarded, and onResume makes the same check instead.
        val playerViewActive = mediaSession.sendCustomAction()
        if (BuildVersion.sdkInt < 24) {
            return
        }
        // RemoteActionCompatParcelizer, the call setUp ends with, repeats only when
        // sendCustomAction returns false.
        if (!playerViewActive) {
            mediaSession.RemoteActionCompatParcelizer()
        }
    }

    override fun onResume(owner: LifecycleHost) {
        val playerViewActive = mediaSession.sendCustomAction()
        if (BuildVersion.sdkInt < 24) {
            if (!playerViewActive) {
                mediaSession.RemoteActionCompatParcelizer()
            }
        }
    }

    override fun onPause(owner: LifecycleHost) {
        if (BuildVersion.sdkInt < 24) {
            mediaSession.`INotificationSideChannel$_Parcel`()
        }
    }

    override fun onStop(owner: LifecycleHost) {
        if (BuildVersion.sdkInt < 24) {
            return
        }
        mediaSession.`INotificationSideChannel$_Parcel`()
    }
}
