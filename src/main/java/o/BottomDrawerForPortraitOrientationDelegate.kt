/*
 * Drives the portrait bottom drawer of the in-class screen. Child views come from binder()
 * property delegates, and the owning screen calls setters to fill in the title, calories, songs
 * and button listeners and visibility. bind() shows either the HRM button or the connect-devices
 * controls, depending on a flag read at construction, then hides the drawer at once; later
 * visibility changes go through fadeTo. refresh() switches to the post-class state, and
 * setEndWorkoutButton gives the end-workout button and postClassDrawer one shared click callback.
 */
package o

import android.view.View
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.calmevan.google.cast.support.MulticastButton
import com.calmevan.inclass.common.evvotra.connectdevices.availabledevices.buttons.ConnectDevicesButton
import com.calmevan.inclass.common.ui.NowPlayingPortrait
import com.calmevan.inclass.instructed.drawer.bottom.PostClassDrawer
import com.calmevan.ui.digital.button.Button
import com.raltabex.dto.music.PlaylistSong

class BottomDrawerForPortraitOrientationDelegate @Injectable constructor(private val settings: SettingsProvider) : BaseSerializer() {

    /**
     * Read once per instance, so a flag change after construction does not reach setupViews.
     */
    private val featureEnabled = settings.isEnabled(FeatureFlags.connectDevicesFlag())

    private val calories by binder().bindView(
        R.id.bottom_drawer_calories,
        TextView::class
    )
    private val connectDevicesButton by binder().bindView(
        R.id.bottom_drawer_connect_devices_button,
        ConnectDevicesButton::class
    )

    private val connectDevicesButtonDivider by binder().bindView(
        R.id.divider_between_control_buttons_and_connect_devices_button,
        View::class
    )
    private val endWorkoutButton by binder().bindView(
        R.id.bottom_drawer_end_workout_button,
        Button::class
    )
    private val endWorkoutButtonDivider by binder().bindView(
        R.id.divider_between_connect_devices_button_and_end_workout_button,
        View::class
    )
    private val postClassDrawer by binder().bindView(
        R.id.postClassDrawer,
        PostClassDrawer::class
    )
    private val title by binder().bindView(
        R.id.bottom_drawer_title,
        TextView::class
    )
    private val subtitle by binder().bindView(
        R.id.bottom_drawer_subtitle,
        TextView::class
    )
    private val avatarImageView by binder().bindView(
        R.id.bottom_drawer_avatar_image,
        SimpleDraweeView::class
    )
    /**
     * Resolved on first use, so the first setTitleAndSubtitle call creates it and later calls
     * reuse the same object.
     */
    private val resolvedImage by lazy {
        ImageResolver.resolve(avatarImageView)
    }
    private val changeOrientationButton by binder().bindView(
        R.id.bottom_drawer_change_orientation_button,
        View::class
    )
    private val multiChannelAudioButton by binder().bindView(
        R.id.bottom_drawer_multi_channel_audio_button,
        View::class
    )
    private val hrmButton by binder().bindView(
        R.id.bottom_drawer_hrm_button,
        View::class
    )
    private val googleCastButton by binder().bindView(
        R.id.bottom_drawer_multicast_button,
        MulticastButton::class
    )
    private val subtitlesButton by binder().bindView(
        R.id.bottom_drawer_subtitle_button,
        View::class
    )
    private val nowPlayingView by binder().bindView(
        R.id.bottom_drawer_now_playing_view,
        NowPlayingPortrait::class
    )


    override fun bind(container: ContainerSerializer) {
        setupViews(featureEnabled)
        fadeTo(false, false)
    }

    fun setTitleAndSubtitle(title: String, subtitle: String, avatarImageUrl: String?) {
        this.title.text = title
        this.subtitle.text = subtitle

        // Because also returns its non-null receiver, the run branch is taken only when
        // avatarImageUrl is null; then the avatar is hidden and load() is called with no URL set.
        avatarImageUrl?.also {
            ViewHelper.show(avatarImageView)
            resolvedImage.setImageUrl(it)
        } ?: run {
            ViewHelper.hide(avatarImageView)
            resolvedImage.load()
        }
    }

    fun setCalories(calories: String) {
        this.calories.text = calories
    }

    /**
     * The same eitherClickListener handles a tap on the end-workout button and on postClassDrawer;
     * the long-click callback goes only to postClassDrawer.
     */
    fun setEndWorkoutButton(
        textRes: Int,
        eitherClickListener: () -> Unit,
        onLongClickListener: () -> Unit
    ) {
        endWorkoutButton.apply {
            setText(textRes)
            setOnClickListener {
                eitherClickListener()
            }
        }

        postClassDrawer.setListener(eitherClickListener, onLongClickListener)
    }

    fun refresh() {
        // The text is set to done even when the flag below is off; in that case the button stays
        // visible with only its label changed.
        endWorkoutButton.setText(R.string.done)

        // With the flag on, the end-workout and connect-devices controls and their dividers are
        // hidden and postClassDrawer takes their place.
        if (settings.isActive(FeatureFlags.postClassDrawerFlag)) {
            ViewHelper.setVisible(endWorkoutButton, false)
            ViewHelper.setVisible(endWorkoutButtonDivider, false)
            ViewHelper.setVisible(connectDevicesButton, false)
            ViewHelper.setVisible(connectDevicesButtonDivider, false)
            ViewHelper.show(postClassDrawer)
            postClassDrawer.setClassComplete()
        }
    }

    /**
     * For example, fadeTo(true, true) animates alpha to 1 and only the first callback shows the
     * root, while fadeTo(false, true) animates to 0 and only the second hides it.
     */
    fun fadeTo(toVisible: Boolean, animate: Boolean) {
        val alphaTo = if (toVisible) 1f else 0f
        if (animate) {
            val animator = rootView()
                .animate()
                .alpha(alphaTo)
            AnimatorHelper.withListeners(
                animator,
                { if (toVisible) ViewHelper.show(rootView()) },
                { if (!toVisible) ViewHelper.hide(rootView()) }
            )
        } else {
            // Without animation, alpha and visibility change together, so bind's fadeTo(false,
            // false) leaves the root at alpha 0 and hidden.
            rootView().alpha = alphaTo
            ViewHelper.setVisible(rootView(), toVisible)
        }
    }

    fun setOrientationClickListener(listener: View.OnClickListener) {
        changeOrientationButton.setOnClickListener(listener)
    }

    fun setOrientationButtonVisible(visible: Boolean) {
        ViewHelper.setVisible(changeOrientationButton, visible)
    }

    fun setMultiChannelAudioVisible(visible: Boolean) {
        ViewHelper.setVisible(multiChannelAudioButton, visible)
    }

    fun setMultiChannelAudioClickListener(listener: View.OnClickListener) {
        multiChannelAudioButton.setOnClickListener(listener)
    }

    fun setHrmClickListener(listener: View.OnClickListener) {
        hrmButton.setOnClickListener(listener)
    }

    fun setConnectDevicesClickListener(listener: View.OnClickListener) {
        // ConnectDevicesButton takes its listener through its clickListener property rather than
        // setOnClickListener.
        connectDevicesButton.clickListener = listener
    }

    fun setGoogleCastVisible(visible: Boolean) {
        ViewHelper.setVisible(googleCastButton, visible)
    }

    fun setSubtitlesClickListener(listener: View.OnClickListener) {
        subtitlesButton.setOnClickListener(listener)
    }

    fun setSubtitlesVisible(visible: Boolean) {
        ViewHelper.setVisible(subtitlesButton, visible)
    }

    fun setPlaylist(playlistSongs: List<PlaylistSong>) {
        nowPlayingView.setPlaylist(playlistSongs)
    }

    fun setLikeClickListener(listener: () -> Unit) {
        nowPlayingView.setLikeSongOnClickListener(listener)
    }

    fun setCurrentSong(song: PlaylistSong) {
        // Each new song shows the now-playing view; setPlaylist alone leaves its visibility
        // unchanged.
        ViewHelper.show(nowPlayingView)
        nowPlayingView.setCurrentSong(song)
    }

    fun setConnectDevicesConnectionState(connected: Boolean) {
        connectDevicesButton.setConnectionState(connected)
    }

    // The HRM button is shown only while the connect-devices button is hidden.
    private fun setupViews(isFeatureFlagEnabled: Boolean) {
        // For example, with the flag on the HRM button is hidden and the connect-devices button
        // and its divider are shown; with it off, the reverse.
        ViewHelper.setVisible(hrmButton, !isFeatureFlagEnabled)
        ViewHelper.setVisible(connectDevicesButtonDivider, isFeatureFlagEnabled)
        ViewHelper.setVisible(connectDevicesButton, isFeatureFlagEnabled)
    }
}
