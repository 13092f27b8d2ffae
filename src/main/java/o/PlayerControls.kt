/*
 * Holds the player's drawer of control buttons and fades the drawer's root view in or out on
 * request. When bound, it shows either the heart rate button or the Bluetooth button, chosen once
 * from isWide. Callers push visibility requests through setVisibilityRequest into a state flow,
 * which onBind starts collecting, so a request made before binding is kept as the current value
 * rather than dropped. The other public methods each show, hide or wire up a single button
 * directly.
 */
package o

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.calmevan.inclass.common.evvotra.connectdevices.availabledevices.buttons.BluetoothDevicesIconButton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onEach

internal class PlayerControls @Injectable constructor(
  resources: ResourceProvider,
  private val fader: ViewFader,
  private val playerConfigFactory: ProviderFactory
) :
  ControlsBase() {
  /**
   * Read once at construction, so the choice between the heart rate and Bluetooth buttons stays
   * fixed for the life of this instance.
   */
  private val isWide = playerConfigFactory.isEnabled(
    MediaMetaFactory.mediaItem()
  )
  private val multiAudioButton by viewBindings().bindView(
    R.id.right_drawer_multi_audio_button, ImageView::class
  )
  private val heartRateButton by viewBindings().bindView(
    R.id.right_drawer_heart_rate_button, ImageView::class
  )
  private val bluetoothButton by viewBindings().bindView(
    R.id.right_drawer_bluetooth_button, BluetoothDevicesIconButton::class
  )
  private val subtitlesButton by viewBindings().bindView(
    R.id.right_drawer_subtitles_toggle_button, ImageView::class
  )
  private val googleCastButtonWrapper by viewBindings().bindView(
    R.id.right_drawer_google_cast_button_wrapper, FrameLayout::class
  )
  private val changeOrientationButton by viewBindings().bindView(
    R.id.right_drawer_change_orientation_button, View::class
  )
  private val animationDuration =
    resources.getLong(CommonResources.R.integer.animation_duration_very_short)
  /**
   * Despite its name, this holds the subtitles-on icon; updateSubtitleIcon swaps it with
   * subtitlesOffIcon.
   */
  private val appContext = resources.getDrawable(R.drawable.icon_subtitles_on)
  private val subtitlesOffIcon = resources.getDrawable(R.drawable.icon_subtitles_off)
  /**
   * A state flow ignores a value equal to its current one, so repeating the same request starts no
   * new fade; the initial false makes the first collection fade the root view out.
   */
  private val visibilityFlow = MutableStateFlow(false)
  override fun onBind(v: ContainerState) {
    rootView().isEnabled = false
    updateGoogleCastVisibility()
    // Collection is tied to the root view, and each new value runs one fade lasting
    // animationDuration.
    visibilityFlow
      .onEach(::handleVisibilityChange)
      .collectIn(rootView())
  }

  private fun handleVisibilityChange(shouldBeVisible: Boolean) {
    if (shouldBeVisible) fader.fadeIn(
      rootView(),
      animationDuration
    ) else fader.fadeOut(
      rootView(),
      animationDuration
    )
  }

  /**
   * Shows exactly one of the two buttons: isWide true shows Bluetooth and hides heart rate, false
   * does the reverse; the cast wrapper is left to setCastVisible.
   */
  private fun updateGoogleCastVisibility() {
    ViewUtils.setVisible(heartRateButton, !isWide)
    ViewUtils.setVisible(bluetoothButton, isWide)
  }

  fun setVisibilityRequest(request: Boolean) {
    visibilityFlow.value = request
  }

  fun setSubtitlesVisible(visible: Boolean) {
    ViewUtils.setVisible(subtitlesButton, visible)
  }

  fun setMultiAudioVisible(visible: Boolean) {
    ViewUtils.setVisible(multiAudioButton, visible)
  }

  fun setCastVisible(visible: Boolean) {
    ViewUtils.setVisible(googleCastButtonWrapper, visible)
  }

  fun updateSubtitleIcon(subtitlesViewModel: ActivityResultInfo) {
    subtitlesButton.setImageDrawable(
      if (areSubtitlesOn(subtitlesViewModel)) appContext else subtitlesOffIcon
    )
  }

  fun setMultiAudioClickListener(clickListener: View.OnClickListener?) {
    multiAudioButton.setOnClickListener(clickListener)
  }

  fun setSubtitlesClickListener(clickListener: View.OnClickListener?) {
    subtitlesButton.setOnClickListener(clickListener)
  }

  fun setHeartRateClickListener(clickListener: View.OnClickListener) {
    heartRateButton.setOnClickListener(clickListener)
  }

  fun setBluetoothClickListener(clickListener: View.OnClickListener) {
    // The Bluetooth button takes its listener through its own setClickListener rather than View's
    // setOnClickListener.
    bluetoothButton.setClickListener(clickListener)
  }

  fun setOrientationClickListener(clickListener: View.OnClickListener?) {
    changeOrientationButton.setOnClickListener(clickListener)
  }

  fun setBluetoothConnected(connected: Boolean) {
    bluetoothButton.setConnectionState(connected)
  }
}
