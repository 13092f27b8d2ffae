/*
 * Drives a right-side drawer of controls: it binds the multi-audio, Bluetooth, subtitles,
 * cast-wrapper and orientation views, and exposes setters that show, hide, re-icon or attach click
 * listeners to them. Drawer visibility is held in a state flow that is collected into the root
 * once views are bound, and each change animates the root in or out over a fixed duration.
 */
package app

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.calmevan.inclass.common.evvotra.connectdevices.availabledevices.buttons.BluetoothDevicesIconButton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onEach
import o.BaseViewDelegate
import o.BoundViews
import o.setShown

class RightDrawerViewDelegate @InjectConstructor constructor(
  context: ResourceProvider,
  private val transitionManager: VisibilityAnimator
) : BaseViewDelegate() {

  private val multiAudioButton: ImageView by getDelegatedViewFinder().bindView(R.id.right_drawer_multi_audio_button, ImageView::class)
  private val bluetoothButton: BluetoothDevicesIconButton by getDelegatedViewFinder().bindView(R.id.right_drawer_bluetooth_button, BluetoothDevicesIconButton::class)
  private val subtitlesButton: ImageView by getDelegatedViewFinder().bindView(R.id.right_drawer_subtitles_toggle_button, ImageView::class)
  private val googleCastButtonWrapper: FrameLayout by getDelegatedViewFinder().bindView(R.id.right_drawer_google_cast_button_wrapper, FrameLayout::class)
  /**
   * Read once at construction and shared by the show and hide animations.
   */
  private val animationDuration =
    context.getLong(CommonR.integer.animation_duration_very_short)
  /**
   * Both subtitle icons are loaded once here, so setSubtitlesIcon only swaps references; the cast
   * throws if the loader returns something other than a Drawable.
   */
  private val subtitlesOnDrawable = run {
    val iconSubtitlesOn = R.drawable.icon_subtitles_on
    DrawableLoader.load(
      arrayOf(context, iconSubtitlesOn),
      -959544312, 959544317, iconSubtitlesOn
    ) as Drawable
  }
  private val subtitlesOffDrawable = run {
    val iconSubtitlesOff = R.drawable.icon_subtitles_off
    DrawableLoader.load(
      arrayOf(context, iconSubtitlesOff),
      -959544312, 959544317, iconSubtitlesOff
    ) as Drawable
  }
  private val changeOrientationButton: View by getDelegatedViewFinder().bindView(R.id.right_drawer_change_orientation_button, View::class)
  /**
   * Starts false; a StateFlow ignores assignments equal to its current value, so repeating the
   * same visibility triggers no new animation.
   */
  private val visibilityFlow = MutableStateFlow(false)

  override fun onViewsBound(bindings: BoundViews) {
    root.isEnabled = false
    // Collection emits the current value first, so the drawer animates hidden as soon as views are
    // bound unless setVisible(true) came earlier.
    visibilityFlow
      .onEach(::handleVisibilityChange)
      .collectIntoView(root)
  }

  // Animates the drawer root in or out whenever the visibility flow changes.
  private fun handleVisibilityChange(visible: Boolean) {
    if (!visible) {
      transitionManager.animateHide(
        root,
        animationDuration
      )
    } else {
      transitionManager.animateShow(
        root,
        animationDuration
      )
    }
  }

  /**
   * Only stores the value; calls made before onViewsBound are applied when collection starts.
   */
  fun setVisible(visible: Boolean) {
    visibilityFlow.value = visible
  }

  fun setSubtitlesShown(visible: Boolean) {
    subtitlesButton.setShown(visible)
  }

  fun setMultiAudioShown(visible: Boolean) {
    multiAudioButton.setShown(visible)
  }

  fun setGoogleCastShown(visible: Boolean) {
    googleCastButtonWrapper.setShown(visible)
  }

  /**
   * Picks one of the two preloaded icons by SubtitleStates.isEnabled; button visibility is set
   * separately.
   */
  fun setSubtitlesIcon(timeout: SubtitleState) {
    val drawable = if (SubtitleStates.isEnabled(timeout)) {
      subtitlesOnDrawable
    } else {
      subtitlesOffDrawable
    }
    subtitlesButton.setImageDrawable(drawable)
  }

  /**
   * A null listener clears the click handler; the Bluetooth setter requires a listener and routes
   * it through the custom button.
   */
  fun setMultiAudioClickListener(listener: View.OnClickListener?) {
    multiAudioButton.setOnClickListener(listener)
  }

  fun setBluetoothClickListener(listener: View.OnClickListener) {
    bluetoothButton.setClickListener(listener)
  }

  fun setChangeOrientationClickListener(listener: View.OnClickListener?) {
    changeOrientationButton.setOnClickListener(listener)
  }

  fun setSubtitlesClickListener(listener: View.OnClickListener?) {
    subtitlesButton.setOnClickListener(listener)
  }

  fun setBluetoothConnectionState(connected: Boolean) {
    bluetoothButton.setConnectionState(connected)
  }
}
