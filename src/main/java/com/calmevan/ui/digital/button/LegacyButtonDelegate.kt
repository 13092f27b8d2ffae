/*
 * Binds the parts of a button layout (root, leading and trailing icons, label, loading indicator
 * and two inner guidelines) by resource id, and exposes setters that change their content, tint,
 * visibility, margins and background. Callers use the icon and text setters first. setLoading then
 * decides whether to touch the icons by checking the leading icon's drawable. setText with a
 * string resource is the one path with extra work: a resource marked with a prefix is decoded by
 * decodeString, and its styling spans are carried over.
 */
package com.calmevan.ui.digital.button

import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import java.nio.charset.StandardCharsets
import common.BaseViewDelegate
import common.R
import o.hide as gone
import common.invokeViewAction
import o.show
import app.setMarginEnd as updateMarginEnd
import o.setShown as visibleOrGone

abstract class LegacyButtonDelegate : BaseViewDelegate() {

  /**
   * Each view property is resolved through the delegated view finder using the id shown, so the
   * delegate's layout is expected to hold these ids.
   */
  protected val buttonRoot by getDelegatedViewFinder()
      .bindView(R.id.button_root, ConstraintLayout::class)

  protected val icon by getDelegatedViewFinder().bindView(R.id.button_icon, ImageView::class)

  protected val trailingIcon by getDelegatedViewFinder()
      .bindView(R.id.button_trailing_icon, ImageView::class)

  protected val textView by getDelegatedViewFinder().bindView(R.id.button_text, TextView::class)

  protected val loadingView by getDelegatedViewFinder()
      .bindView(R.id.button_loading_indicator, View::class)

  private val leftGuidelineInner by getDelegatedViewFinder()
      .bindView(R.id.left_guideline_inner, View::class)

  private val rightGuidelineInner by getDelegatedViewFinder()
      .bindView(R.id.right_guideline_inner, View::class)

  fun setIcon(@DrawableRes icon: Int) {
    this.icon.setImageResource(icon)
    this.icon.show()
  }

  fun setTrailingIcon(@DrawableRes trailingIcon: Int) {
    this.trailingIcon.setImageResource(trailingIcon)
    this.trailingIcon.show()
  }

  /**
   * Both icons get the same tint, and the leading icon's context resolves the color state list for
   * both.
   */
  fun setIconTint(@ColorRes iconTintColorRes: Int) {
    icon.imageTintList = ContextCompat.getColorStateList(icon.context, iconTintColorRes)
    trailingIcon.imageTintList = ContextCompat.getColorStateList(icon.context, iconTintColorRes)
  }

  fun setIconVisibleOrGone(visible: Boolean) {
    icon.visibleOrGone(visible)
  }

  /**
   * Clearing the drawable matters because setLoading skips both icons while the leading icon has
   * no drawable.
   */
  fun hideIcon() {
    icon.setImageDrawable(null)
    icon.gone()
  }

  fun setIconEndMargin(marginEnd: Int) {
    icon.updateMarginEnd(marginEnd)
  }

  fun setText(text: String?) {
    textView.text = text
  }

  fun setTextColor(@ColorInt textColor: Int) {
    textView.setTextColor(textColor)
  }

  fun setTextColorStateList(@ColorRes stateListRes: Int) {
    textView.setTextColor(ContextCompat.getColorStateList(textView.context, stateListRes))
  }

  /**
   * Plain resources are shown as stored. For example, "(%)" followed by an encoded payload loses
   * its first three characters, and only the payload is decoded.
   */
  fun setText(@StringRes stringRes: Int) {
    val textView = this.textView
    val context = textView.context
    val string = context.getString(stringRes)
    var text: CharSequence = string
    // Strings prefixed with "(%)" are stored encoded; decode them and keep their spans
    if (string.startsWith("(%)")) {
      val parsedString = decodeString(string.substring(3)).intern()
      text = parsedString
      // The styled form of the same resource supplies spans whose offsets are applied to the
      // decoded text.
      val styledText = context.getText(stringRes)
      if (styledText is Spanned) {
        val formattedText = SpannableString(parsedString)
        val spans = styledText as SpannedString
        val end = parsedString.length
        // Passing Any::class.java copies spans of every type, over the range 0 to the decoded
        // length.
        TextUtils.copySpansFrom(spans, 0, end, Any::class.java, formattedText, 0)
        text = formattedText
      }
    }
    textView.text = text
  }

  /**
   * The trailing icon follows the leading icon's drawable check and is not checked on its own. The
   * loading indicator is visible only while loading.
   */
  fun setLoading(loading: Boolean) {
    invokeViewAction(arrayOf<Any>(textView, !loading), -1216385788, 1216385794, System.currentTimeMillis().toInt())
    if (icon.drawable != null) {
      invokeViewAction(arrayOf<Any>(icon, !loading), -1216385788, 1216385794, System.currentTimeMillis().toInt())
      invokeViewAction(arrayOf<Any>(trailingIcon, !loading), -1216385788, 1216385794, System.currentTimeMillis().toInt())
    }
    loadingView.visibleOrGone(loading)
  }

  fun setCustomBackground(drawable: Drawable) {
    buttonRoot.background = drawable
  }

  fun setCustomBackground(@DrawableRes drawable: Int) {
    buttonRoot.setBackgroundResource(drawable)
  }

  /**
   * Both guidelines get the same margin. The left one goes through invokeViewAction, and the right
   * one sets its end margin directly.
   */
  fun adjustGuidelineInnerMargins(margin: Int) {
    invokeViewAction(arrayOf<Any>(leftGuidelineInner, margin), 1160907158, -1160907156, margin)
    rightGuidelineInner.updateMarginEnd(margin)
  }

  /**
   * Output byte i is the input byte at position size minus one minus i, XORed with KEY. For three
   * bytes, out[0] = in[2] xor KEY and out[2] = in[0] xor KEY. An empty input yields an empty
   * string.
   */
  private fun decodeString(text: String): String {
    val decoded = Base64.decode(text, Base64.DEFAULT)
    val reversed = ByteArray(decoded.size)
    for (i in decoded.indices) {
      reversed[i] = (decoded[decoded.size - (i + 1)].toInt() xor KEY.toInt()).toByte()
    }
    return String(reversed, StandardCharsets.UTF_8)
  }

  companion object {
    private const val KEY: Byte = 0x44
  }
}
