/*
 * Category item that inflates the standard category layout into itself, then injects its delegate
 * and attaches the inflated views to it. The delegate must be a ViewAttachableDelegate, or the
 * cast throws.
 */
package com.calmevan.browse.components.digital.browsecategorybar.item

import android.content.Context
import android.util.AttributeSet
import app.DefaultCategoryItemViews
import app.R
import app.ViewAttachableDelegate
import common.ViewInjector

class LegacyBrowseCategoryItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BrowseCategoryItem(context, attrs, defStyle) {
    init {
        inflate(context, R.layout.browse_category_item, this)

        // Inflation happens first, so the views passed to the delegate already hold the layout's
        // children; in the layout editor the delegate steps are skipped.
        if (!isInEditMode) {
            ViewInjector.inject(this)

            (delegate as ViewAttachableDelegate).attachViews(DefaultCategoryItemViews(this))
        }
    }
}
