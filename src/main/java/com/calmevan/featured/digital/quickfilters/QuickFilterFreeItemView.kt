/*
 * Shows a quick filter chip with the same rich design layout as PersonalizedFilterItemViewRich. It
 * extends ConstraintLayout directly, so it takes no minWidth and has no width clamp. Its
 * PersonalizedFilterChip delegate is injected, bound to a ChipClickListener around this view, and
 * later receives chip data.
 */
package com.calmevan.featured.digital.quickfilters

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.RootViewFinder as ChipClickListener
import javax.inject.Inject as Injected
import o.PersonalizedFilterChip
import app.R
import common.ViewInjector
import com.raltabex.dto.polaris.PolarisChip

internal class QuickFilterFreeItemView
@JvmOverloads
constructor(
  context: Context,
  attributes: AttributeSet? = null,
  defaultStyle: Int = 0
) : ConstraintLayout(context, attributes, defaultStyle) {

  // Set by ViewInjector in init; it must be filled before setData runs.
  @Injected internal lateinit var delegate: PersonalizedFilterChip
  init {
    inflate(context,
      R.layout.personalized_filter_item_rich_design, this)
    // Injection and binding need a real runtime, so the layout editor skips them
    if (!isInEditMode) {
      ViewInjector.inject(this)
      delegate.bind(ChipClickListener(this))
    }
  }

  // Unlike the personalized views, chip data goes through bind with a PolarisChip argument, not
  // through bindChip.
  fun setData(chip: PolarisChip) = delegate.bind(chip)
}
