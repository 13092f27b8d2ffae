/*
 * Card view that inflates the toggle-filter layout into itself. Outside the layout preview, it
 * injects its delegate and binds it to a ToggleViewBinder wrapping this view. setToggleFilters
 * then passes each ToggleFilterGroup to that delegate, so it needs the injection done in init.
 */
package com.calmevan.filters.digital.togglefilters

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.material.card.MaterialCardView
import o.FilterDelegate
import o.FilterLayouts
import javax.inject.Inject as Injected
import o.ThemeAttrs
import o.ToggleFilterGroup
import o.ToggleViewBinder
import common.ViewInjector

class ToggleFilters @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = ThemeAttrs.attr.materialCardViewStyle
) : MaterialCardView(context, attrs, defStyleAttr) {

  @Injected lateinit var delegate: FilterDelegate
    /**
     * The setter is internal, so only code in this module can replace the injected delegate.
     */
    internal set

  init {
    View.inflate(this.context, FilterLayouts.layout.filter_toggles, this)

    // Injection and binding only happen at runtime, not in the layout preview.
    if (!isInEditMode) {
      ViewInjector.inject(this)
      delegate.bind(ToggleViewBinder(this))
    }
  }

  fun setToggleFilters(toggleGroup: ToggleFilterGroup) {
    delegate.applyToggles(toggleGroup)
  }
}
