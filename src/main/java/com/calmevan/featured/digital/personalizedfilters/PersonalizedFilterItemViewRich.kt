/*
 * Same flow as PersonalizedFilterItemView, but it inflates the
 * personalized_filter_item_rich_design layout. The constructor inflates, injects the delegate and
 * binds a ChipClickListener around this view, and setData then forwards chip data to bindChip.
 */
package com.calmevan.featured.digital.personalizedfilters

import android.content.Context
import android.util.AttributeSet
import app.RootViewFinder as ChipClickListener
import app.R
import common.ViewInjector
import com.raltabex.dto.polaris.PolarisChip

internal class PersonalizedFilterItemViewRich
@JvmOverloads
constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0,
  minWidth: Int
) : PersonalizedFilterItemViewBase(context, attrs, defStyle, minWidth) {

  init {
    inflate(context,
      R.layout.personalized_filter_item_rich_design, this)
    // Injection and binding need a real runtime, so the layout editor skips them
    if (!isInEditMode) {
      ViewInjector.inject(this)
      delegate.bind(ChipClickListener(this))
    }
  }

  // The delegate is lateinit and is not injected in edit mode, so calling this there throws.
  override fun setData(chip: PolarisChip) = delegate.bindChip(chip)
}
