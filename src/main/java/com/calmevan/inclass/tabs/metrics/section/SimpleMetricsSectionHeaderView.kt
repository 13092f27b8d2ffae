/*
 * Header variant with no public setters. Construction inflates the simple header layout, injects
 * the delegate and binds it to a binder over this view, and the class exposes nothing more.
 */
package com.calmevan.inclass.tabs.metrics.section

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.MetricsSectionBinder
import app.R
import app.SimpleMetricsSectionHeaderDelegate
import common.ViewInjector
import javax.inject.Inject

class SimpleMetricsSectionHeaderView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  @Inject internal lateinit var delegate: SimpleMetricsSectionHeaderDelegate

  init {
    inflate(context, R.layout.metrics_section_simple_header, this)
    // Injection and binding are skipped in the layout editor preview.
    if (!isInEditMode) {
      // Injection fills the delegate before bind reads it on the next line.
      ViewInjector
          .inject(this)
      delegate.bind(MetricsSectionBinder(this))
    }
  }
}
