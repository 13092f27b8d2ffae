/*
 * A custom Button view that inflates a shared button layout and hands nearly all appearance work
 * (text, icons, colors, loading, background, margins) to an injected LegacyButtonDelegate. In the
 * constructor, the delegate is injected and bound to the inflated views before XML attributes are
 * read, because each attribute setter forwards to that delegate. Focus-related calls act only when
 * the delegate is a LegacyButtonDelegateTv and do nothing otherwise. In the layout editor,
 * injection and attribute reading are skipped.
 */
package com.calmevan.ui.digital.button

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.Px
import androidx.annotation.StringRes
import common.ButtonViews
import common.R
import common.injectDependencies
import common.useStyledAttributes
import javax.inject.Inject

@Suppress("TooManyFunctions")
class LegacyButton @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : Button(
  context,
  attrs,
  defStyleAttr
) {

  @Inject
  internal lateinit var delegate: LegacyButtonDelegate

  init {
    View.inflate(context, R.layout.button, this)
    if (!isInEditMode) {
      // Injection has to come before bind, since bind reads the lateinit delegate.
      injectDependencies()
      delegate.bind(ButtonViews(this))
    }
    if (!isInEditMode) {
      useStyledAttributes(
        attrs,
        R.styleable.Button
      ) {
        // The text is applied only when the attribute is present, so a missing android:text leaves
        // the layout's text as it is.
        getString(R.styleable.Button_android_text)?.let(::setText)
        setAutoFocus(getBoolean(R.styleable.Button_auto_focus, false))
        // When icon_end_margin is absent, the xSmall_8dp dimension is used instead.
        val defaultIconEndMargin = resources.getDimensionPixelSize(R.dimen.xSmall_8dp)
        setIconEndMargin(getDimensionPixelSize(R.styleable.Button_icon_end_margin, defaultIconEndMargin))
        // A resource id of 0 means the attribute is unset, so the setter is skipped rather than
        // given an invalid id.
        getResourceId(R.styleable.Button_icon, 0).takeIf { it != 0 }?.let(::setIcon)
        getResourceId(R.styleable.Button_trailingIcon, 0).takeIf { it != 0 }?.let(::setTrailingIcon)
        getResourceId(R.styleable.Button_icon_tint, 0).takeIf { it != 0 }?.let(::setIconTint)
      }
      // This runs after the auto_focus attribute has already been pushed to the TV delegate.
      whenTv { it.initializeFocusBehavior() }
    }
  }

  override fun setIcon(@DrawableRes resId: Int) = delegate.setIcon(resId)

  override fun setTrailingIcon(@DrawableRes resId: Int) = delegate.setTrailingIcon(resId)

  override fun setIconTint(@ColorRes tint: Int) = delegate.setIconTint(tint)

  override fun setIconVisibleOrGone(visible: Boolean) = delegate.setIconVisibleOrGone(visible)

  override fun hideIcon() = delegate.hideIcon()

  private fun setIconEndMargin(@Px margin: Int) = delegate.setIconEndMargin(margin)

  override fun setTextColor(@ColorInt color: Int) = delegate.setTextColor(color)

  override fun setTextColorStateList(@ColorRes resId: Int) = delegate.setTextColorStateList(resId)

  override fun setText(text: String?) = delegate.setText(text)

  override fun setText(@StringRes resId: Int) = delegate.setText(resId)

  override fun setLoading(isLoading: Boolean) = delegate.setLoading(isLoading)

  override fun setCustomBackground(@DrawableRes resId: Int) = delegate.setCustomBackground(resId)

  /**
   * On a non-TV delegate, this call and the other focus setters below do nothing.
   */
  override fun setAutoFocus(isAutoFocusable: Boolean) {
    whenTv { it.autoFocus = isAutoFocusable }
  }

  override fun setOnFocus(callback: (View) -> Unit) {
    whenTv { it.onFocus = callback }
  }

  override fun setOnBlur(callback: (View) -> Unit) {
    whenTv { it.onBlur = callback }
  }

  override fun setShouldAllowAutoFocusPredicate(predicate: (View) -> Boolean) {
    whenTv { it.shouldAllowAutoFocusPredicate = predicate }
  }

  override fun clearFocusCallbacks() {
    whenTv {
      it.onFocus = null
      it.onBlur = null
    }
  }

  override fun setNextFocusIds(
    @IdRes nextUp: Int?,
    @IdRes nextRight: Int?,
    @IdRes nextDown: Int?,
    @IdRes nextLeft: Int?
  ) {
    whenTv { it.setNextFocusIds(nextUp, nextRight, nextDown, nextLeft) }
  }

  override fun setNextFocusViews(
    nextUp: View?,
    nextRight: View?,
    nextDown: View?,
    nextLeft: View?
  ) {
    whenTv {
      // A null view gives a null id, which is passed through as null for that direction.
      it.setNextFocusIds(nextUp?.id, nextRight?.id, nextDown?.id, nextLeft?.id)
    }
  }

  override fun adjustGuidelineInnerMargins(@Px margins: Int) = delegate.adjustGuidelineInnerMargins(margins)

  // Runs the block only when the delegate is the TV variant and returns that delegate, else null.
  private fun whenTv(block: (LegacyButtonDelegateTv) -> Unit): LegacyButtonDelegateTv? =
    (delegate as? LegacyButtonDelegateTv)?.also(block)
}
