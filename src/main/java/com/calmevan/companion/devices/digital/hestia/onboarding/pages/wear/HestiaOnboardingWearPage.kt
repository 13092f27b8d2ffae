/*
 * Inflates the wear-page layout into this frame and, outside the layout editor, injects a delegate
 * and attaches itself to it; the next-button setter only forwards to that delegate.
 */
package com.calmevan.companion.devices.digital.hestia.onboarding.pages.wear

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import o.OnboardingWearPage
import o.PresenterViewImpl
import o.R
import common.ViewInjector
import javax.inject.Inject

class HestiaOnboardingWearPage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  @Inject
  internal lateinit var delegate: OnboardingWearPage

  init {
    inflate(this.context, R.layout.view_onboarding_wear_page, this)

    if (!isInEditMode) {
      // Injects the delegate, then hands it this view.
      ViewInjector.inject(this)
      // Must come after injection, because reading the lateinit delegate before it is set throws.
      delegate.attachView(PresenterViewImpl(this))
    }
  }

  /**
   * The listener, null included, is passed to the delegate unchanged.
   */
  fun setNextButton(listener: View.OnClickListener?) {
    delegate.setNextButton(listener)
  }
}
