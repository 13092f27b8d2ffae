/*
 * Inserts an indeterminate circular progress view into RemoteViews, tints it on API 31 and later
 * when the element color is a packed or ARGB tint, then applies the element's modifiers to the
 * inserted view.
 */
@file:JvmName("CircularProgressRemoteViews")

package app

import android.content.res.ColorStateList
import android.os.Build
import android.widget.RemoteViews

fun RemoteViews.applyProgressBarTint(
  deviceStatus: RemoteViewsContext,
  showProgress: ProgressIndicatorElement
) {
  val progressBar = RemoteViewInserter.insertView(this@applyProgressBarTint, deviceStatus, RemoteLayoutType.CircularProgressIndicator, showProgress.modifier)
  // Zero max and progress with indeterminate set to true give a spinner with no fill level.
  setProgressBar(progressBar.viewId,
    0,
    0,
    true)

  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
    val progressBarTint = showProgress.color
    when (progressBarTint) {
      is PackedColorTint -> {
        RemoteViewsTinting.setProgressTintList(this,
          progressBar.viewId,
          ColorStateList.valueOf(ColorConversions.toColorInt(progressBarTint.color)))
      }
      is ArgbColorTint -> {
        RemoteViewsTinting.setProgressTintList(this,
          progressBar.viewId,
          ColorStateList.valueOf(progressBarTint.color))
      }
    }
  }
  RemoteModifiers.applyModifiers(deviceStatus, this, showProgress.modifier, progressBar)
}
