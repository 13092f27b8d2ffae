/*
 * Custom ConstraintLayout that inflates the right drawer layout into itself and hands every
 * setting to an injected RightDrawerDelegate. Construction inflates R.layout.right_drawer and
 * then, outside the layout editor, injects the delegate and binds it to a RightDrawerViews
 * wrapping this view, so the setters only work after that init block has run. Most setters forward
 * to a matching delegate method, but the subtitle item and subtitle click listener go through
 * RightDrawerDelegate.dispatch instead.
 */
package com.calmevan.inclass.instructed.drawer.right

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import javax.inject.Inject as Injected
import common.R
import common.RightDrawerDelegate
import common.RightDrawerViews
import common.SubtitleItem
import common.ViewInjector

class RightDrawer @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

  /**
   * Filled by ViewInjector.inject during init. It is never set in edit mode, so reading it there
   * throws for an uninitialized lateinit.
   */
  @Injected
  internal lateinit var delegate: RightDrawerDelegate

  init {
    inflate(context, R.layout.right_drawer, this)

    // The layout editor preview gets only the inflated layout, with no injection or binding.
    if (!isInEditMode) {
      ViewInjector.inject(this)

      delegate.bind(RightDrawerViews(this))
    }
  }

  fun setIconSize(iconSize: Boolean) {
    delegate.setIconSize(iconSize)
  }

  fun setHasCaptions(hasCaptions: Boolean) {
    delegate.setHasCaptions(hasCaptions)
  }

  fun setShowMultiChannelAudioButtonVisibility(show: Boolean) {
    delegate.setShowMultiChannelAudioButtonVisibility(show)
  }

  fun setIsCastingAvailable(isCastingAvailable: Boolean) {
    delegate.setIsCastingAvailable(isCastingAvailable)
  }

  fun setSubtitleItem(subtitle: SubtitleItem) {
    // Passes the delegate and subtitle as an array, together with two fixed ints and the
    // delegate's identity hash code, instead of calling a delegate method directly.
    val target = delegate
    // Routed through the delegate's static dispatcher.
    RightDrawerDelegate.dispatch(
      arrayOf(target, subtitle),
      -1712831696,
      1712831696,
      System.identityHashCode(target)
    )
  }

  fun setSubtitleOnClick(clickListener: OnClickListener?) {
    // Uses the same pattern as setSubtitleItem, and the array may carry a null listener.
    val target = delegate
    // Routed through the delegate's static dispatcher.
    RightDrawerDelegate.dispatch(
      arrayOf(target, clickListener),
      -2100103202,
      2100103204,
      System.identityHashCode(target)
    )
  }

  fun setMultiChannelAudioOnClick(clickListener: OnClickListener?) {
    delegate.setMultiAudioClickListener(clickListener)
  }

  fun setBluetoothOnClick(clickListener: OnClickListener) {
    delegate.setBluetoothClickListener(clickListener)
  }

  fun setChangeOrientationOnClick(clickListener: OnClickListener?) {
    delegate.setChangeOrientationClickListener(clickListener)
  }

  fun setConnectedDevicesState(hasDevices: Boolean) {
    delegate.setConnectedDevicesState(hasDevices)
  }
}
