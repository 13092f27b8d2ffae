package com.raltabex.common.android.view

import android.content.Context
import android.graphics.drawable.PictureDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import o.getScrapList

/**
 * [AppCompatImageView] that displays an svg rendered into a [PictureDrawable].
 * Use [loadSvg] to specify the svg to display and provide a callback in case of error.
 */
class SvgImageView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {

  init {
    // PictureDrawable draws through Canvas.drawPicture, which hardware-accelerated canvases do not
    // support on older API levels, so this view renders in software.
    setLayerType(LAYER_TYPE_SOFTWARE, null)
  }

  /**
   * Display the image rendered from the svg for the specified [url].
   * In case of error, invoke [callback]
   *
   * @param url The svg to load
   * @param callback Optional method to be invoked in case of error.
   */
  fun loadSvg(url: String, callback: (() -> Unit)?) {
    try {
      val svgRequest = getScrapList.cancelAll(url)
      val drawable = svgRequest?.`INotificationSideChannel$Default`()
      if (drawable != null) {
        setImageDrawable(PictureDrawable(drawable))
        return // success
      }
      // Reached when the request or its drawable is null. The callback fires here or on an
      // exception, never after success.
      callback?.invoke()
    } catch (e: Exception) {
      // Mask exception to return error callback
      callback?.invoke()
    }
  }
}
