/*
 * Supplies the heart-rate icons and fixed toast settings to the shared connection toast.
 */
package o

import android.graphics.drawable.Drawable
import androidx.fragment.app.FragmentActivity

class HeartRateToast @Injectable constructor(
  private val activity: FragmentActivity,
  private val drawables: DrawableLoader,
  private val fallback: ToastFallback,
  private val state: ScreenState
) : ConnectionToast(activity, drawables, fallback) {
  /**
   * The connected icon is fetched with loadDrawable and a cast, while the disconnected icon uses
   * getDrawable directly.
   */
  override val connectedIcon: Drawable
    get() = drawables.loadDrawable(ToastR.drawable.heart_rate_toast_connected, activity) as Drawable

  override val disconnectedIcon: Drawable
    get() = drawables.getDrawable(ToastR.drawable.heart_rate_toast_disconnected, activity)

  /**
   * True only when the injected screen state equals ScreenState.Colors.
   */
  override val isStateMatch: Boolean
    get() = state == ScreenState.Colors

  override val rank: Int
    get() = 17

  override val hasFlag: Boolean
    get() = false

  override val tag: Int
    get() = 0
}
