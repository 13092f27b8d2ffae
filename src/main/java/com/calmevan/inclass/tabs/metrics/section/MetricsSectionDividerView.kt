/*
 * Divider view that shows an inflated layout and leaves all behaviour to an injected delegate. The
 * constructor inflates the layout, injects the delegate, then binds it, and setViewState forwards
 * each call to the delegate.
 */
package com.calmevan.inclass.tabs.metrics.section

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.MetricsSectionBinder
import app.MetricsSectionDividerDelegate
import app.R
import common.ViewInjector
import javax.inject.Inject

class MetricsSectionDividerView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  @Inject internal lateinit var delegate: MetricsSectionDividerDelegate

  init {
    inflate(context, R.layout.metrics_section_divider, this)
    // Injection and binding are skipped in the layout editor preview.
    if (!isInEditMode) {
      ViewInjector
          .inject(this)
      // Binding must come after injection, because reading the lateinit delegate before then
      // throws.
      delegate.bind(MetricsSectionBinder(this))
    }
  }

  fun setViewState(viewState: Int) {
    delegate.setViewState(viewState)
  }
}
