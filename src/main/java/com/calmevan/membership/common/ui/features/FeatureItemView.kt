package com.calmevan.membership.common.ui.features

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.drawable.DrawableCompat as DrawableTintHelper
import o.R

/**
 * Simple item displaying an icon and text.
 */
class FeatureItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

  private val icon: ImageView
  private val info: TextView

  init {
    View.inflate(context, R.layout.feature_item, this)
    icon = findViewById(R.id.feature_icon)
    info = findViewById(R.id.feature_info)
  }

  /**
   * Setup view basic params
   *
   * @param text  text to display
   * @param drawable icon displayed as drawable
   */
  fun setFeatureItem(text: CharSequence, drawable: Drawable?, tintColor: Int) {
    // A null drawable leaves whatever icon was shown before; it is not cleared.
    if (drawable != null) {
      setIconDrawable(drawable, tintColor)
    }
    bindInfo(text, tintColor)
  }

  /**
   * Render icon as [Drawable]
   */
  private fun setIconDrawable(
      icon: Drawable,
      tintColor: Int
  ) {
    // Any failure while setting or tinting the icon is printed and swallowed, so the text below
    // still gets bound.
    try {
      this.icon.setImageDrawable(icon)
      // Tints the drawable the ImageView now holds, not the argument directly.
      val wrapped = DrawableTintHelper.wrap(this.icon.drawable)
      DrawableTintHelper.setTint(wrapped, tintColor)
    } catch (ignored: Exception) {
      ignored.printStackTrace()
    }
  }

  /**
   * Bind text and color of feature
   */
  private fun bindInfo(text: CharSequence, color: Int) {
    info.setTextColor(color)
    info.text = text
  }
}
