/*
 * Builds a filter chip view from the personalized_filter_item layout and passes chip data to the
 * injected delegate. The constructor inflates the layout, injects, then binds a ChipClickListener
 * around this view.
 */
package com.calmevan.featured.digital.personalizedfilters

import android.content.Context
import android.util.AttributeSet
import app.RootViewFinder as ChipClickListener
import app.R
import common.ViewInjector
import com.raltabex.dto.polaris.PolarisChip

internal class PersonalizedFilterItemView
@JvmOverloads
constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0,
  minWidth: Int
) : PersonalizedFilterItemViewBase(context, attrs, defStyle, minWidth) {

  init {
    inflate(context,
      R.layout.personalized_filter_item, this)
    // Injection and binding need a real runtime, so the layout editor skips them
    if (!isInEditMode) {
      ViewInjector.inject(this)
      // This must follow inject, because delegate is a lateinit field filled by ViewInjector, and
      // reading it earlier throws.
      delegate.bind(ChipClickListener(this))
    }
  }

  override fun setData(chip: PolarisChip) = delegate.bindChip(chip)
}
