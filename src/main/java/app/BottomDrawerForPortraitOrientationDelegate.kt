/*
 * Binds the portrait bottom-drawer views and exposes setters that a caller uses to fill in the
 * header, calories, playlist, button visibility and click handlers. onViewsBound hides the drawer
 * without animation, so it stays invisible until setDrawerVisible(true, ...) is called.
 * showClassComplete relabels the end-workout button and, when the post-class drawer flag is on,
 * swaps the end-workout and connect-devices controls for the post-class drawer. The post-class
 * drawer gets its listeners only from setEndWorkoutButton, so that call needs to come before the
 * drawer is shown.
 */
package app

import android.view.View
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.calmevan.google.cast.support.MulticastButton
import com.calmevan.inclass.common.evvotra.connectdevices.availabledevices.buttons.ConnectDevicesButton
import com.calmevan.inclass.common.ui.NowPlayingPortrait
import com.calmevan.inclass.instructed.drawer.bottom.PostClassDrawer
import com.calmevan.ui.digital.button.Button
import com.raltabex.dto.music.PlaylistSong
import o.ViewDelegate
import o.setVisible

/**
 * featureToggles is read only in showClassComplete, to decide whether the post-class drawer is
 * used.
 */
class BottomDrawerForPortraitOrientationDelegate @Inject constructor(
    private val featureToggles: FeatureToggles
) : ViewDelegate() {
    private val calories: TextView by getDelegatedViewFinder()
        .bindView(R.id.bottom_drawer_calories, TextView::class)

    private val connectDevicesButton: ConnectDevicesButton by getDelegatedViewFinder()
        .bindView(R.id.bottom_drawer_connect_devices_button, ConnectDevicesButton::class)

    /**
     * Hidden together with connectDevicesButton in showClassComplete, so no divider is left next
     * to a missing button.
     */
    private val connectDevicesButtonDivider: View by getDelegatedViewFinder()
        .bindView(R.id.divider_between_control_buttons_and_connect_devices_button, View::class)

    private val endWorkoutButton: Button by getDelegatedViewFinder()
        .bindView(R.id.bottom_drawer_end_workout_button, Button::class)

    /**
     * Hidden together with endWorkoutButton in showClassComplete.
     */
    private val endWorkoutButtonDivider: View by getDelegatedViewFinder()
        .bindView(R.id.divider_between_connect_devices_button_and_end_workout_button, View::class)

    private val postClassDrawer: PostClassDrawer by getDelegatedViewFinder()
        .bindView(R.id.postClassDrawer, PostClassDrawer::class)

    private val title: TextView by getDelegatedViewFinder()
        .bindView(R.id.bottom_drawer_title, TextView::class)

    private val subtitle: TextView by getDelegatedViewFinder()
        .bindView(R.id.bottom_drawer_subtitle, TextView::class)

    private val avatarImageView: SimpleDraweeView by getDelegatedViewFinder()
        .bindView(R.id.bottom_drawer_avatar_image, SimpleDraweeView::class)

    private val changeOrientationButton: View by getDelegatedViewFinder()
        .bindView(R.id.bottom_drawer_change_orientation_button, View::class)

    private val multiChannelAudioButton: View by getDelegatedViewFinder()
        .bindView(R.id.bottom_drawer_multi_channel_audio_button, View::class)

    private val googleCastButton: MulticastButton by getDelegatedViewFinder()
        .bindView(R.id.bottom_drawer_multicast_button, MulticastButton::class)

    private val subtitlesButton: View by getDelegatedViewFinder()
        .bindView(R.id.bottom_drawer_subtitle_button, View::class)

    private val nowPlayingView: NowPlayingPortrait by getDelegatedViewFinder()
        .bindView(R.id.bottom_drawer_now_playing_view, NowPlayingPortrait::class)

    // Loads instructor avatars into the avatar view
    private val imageLoader by lazy {
        // Being lazy, the loader is first created when setHeader reaches the avatar branch.
        createImageLoader(avatarImageView)
    }

    override fun onViewsBound(args: ViewsBoundArgs) {
        // Starts with alpha 0 and hidden, with no animation, so nothing shows before data is set.
        setDrawerVisible(false, false)
    }

    fun setHeader(
        workoutTitle: String,
        instructorName: String,
        avatarUrl: String?
    ) {
        title.text = workoutTitle
        subtitle.text = instructorName

        // A null URL hides the view and clears the loader, so an avatar from an earlier header
        // does not linger.
        if (avatarUrl != null) {
            avatarImageView.show()
            imageLoader.load(avatarUrl)
        } else {
            avatarImageView.hide()
            imageLoader.clear()
        }
    }

    fun setCalories(caloriesCount: String) {
        calories.text = caloriesCount
    }

    fun setEndWorkoutButton(
        multiInstructorName: Int,
        onClick: () -> Unit,
        onDismiss: () -> Unit
    ) {
        // The Int goes to setText as a string resource id, the same way showClassComplete passes
        // R.string.done.
        endWorkoutButton.setText(multiInstructorName)
        endWorkoutButton.setOnClickListener { onClick() }
        // The drawer gets the same onClick as the button, so ending from either place runs one
        // callback.
        postClassDrawer.setListener(onClick, onDismiss)
    }

    fun showClassComplete() {
        // The label changes even with the flag off; the button then stays visible and keeps its
        // handler from setEndWorkoutButton.
        endWorkoutButton.setText(R.string.done)

        // With the flag on, the post-class drawer replaces the end-workout controls
        if (featureToggles.isEnabled(FeatureFlags.postClassDrawer)) {
            endWorkoutButton.setVisible(false)
            endWorkoutButtonDivider.setVisible(false)
            connectDevicesButton.setVisible(false)
            connectDevicesButtonDivider.setVisible(false)
            postClassDrawer.show()
            postClassDrawer.setClassComplete()
        }
    }

    fun setDrawerVisible(
        enabled: Boolean,
        animated: Boolean
    ) {
        // For example, enabled = false gives a target alpha of 0f.
        val alpha = if (enabled) 1f else 0f
        if (animated) {
            // Show before fading in, hide after fading out
            getRoot().animate()
                .alpha(alpha)
                .withListeners(
                    { getRoot().takeIf { enabled }?.show() },
                    { getRoot().takeIf { !enabled }?.hide() }
                )
        } else {
            // Setting alpha here too means a later animated show fades in from 0 rather than
            // jumping from a stale alpha.
            getRoot().alpha = alpha
            // takeIf in the animated path yields null when its condition fails, so only the
            // matching start or end action runs; this branch sets visibility directly instead.
            getRoot().setVisible(enabled)
        }
    }

    fun setConnectDevicesClickListener(listener: View.OnClickListener) {
        connectDevicesButton.setClickListener(listener)
    }

    fun setSubtitlesClickListener(clickListener: View.OnClickListener) {
        subtitlesButton.setOnClickListener(clickListener)
    }

    fun setPlaylist(playlist: List<PlaylistSong>) {
        nowPlayingView.setSongs(playlist)
    }

    fun setLikeSongClickListener(onLikeClickListener: () -> Unit) {
        nowPlayingView.setLikeSongOnClickListener(onLikeClickListener)
    }

    fun setCurrentSong(song: PlaylistSong) {
        // Only this call shows the now-playing view; setPlaylist alone leaves its visibility
        // unchanged.
        nowPlayingView.show()
        nowPlayingView.setCurrentSong(song)
    }

    fun setSubtitlesButtonVisible(showButton: Boolean) {
        subtitlesButton.setVisible(showButton)
    }

    fun setConnectionState(isConnected: Boolean) {
        connectDevicesButton.setConnectionState(isConnected)
    }

    fun setMultiChannelAudioButtonVisible(visible: Boolean) {
        multiChannelAudioButton.setVisible(visible)
    }

    fun setMultiChannelAudioClickListener(listener: View.OnClickListener) {
        multiChannelAudioButton.setOnClickListener(listener)
    }

    /**
     * Only visibility is controlled here; the cast button's click handling is not set by this
     * class.
     */
    fun setGoogleCastButtonVisible(visible: Boolean) {
        googleCastButton.setVisible(visible)
    }

    fun setChangeOrientationClickListener(onClick: View.OnClickListener) {
        changeOrientationButton.setOnClickListener(onClick)
    }

    /**
     * Visibility and the click listener are set separately, so hiding the button does not remove
     * its listener.
     */
    fun setChangeOrientationButtonVisible(visible: Boolean) {
        changeOrientationButton.setVisible(visible)
    }
}
