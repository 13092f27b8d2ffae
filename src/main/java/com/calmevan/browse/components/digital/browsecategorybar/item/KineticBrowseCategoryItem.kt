/*
 * Category item that inflates the kinetic layout into itself, then injects its delegate and
 * attaches the inflated views to it. The delegate must be a ViewAttachableDelegate, or the cast
 * throws.
 */
package com.calmevan.browse.components.digital.browsecategorybar.item

import android.content.Context
import android.util.AttributeSet
import app.DefaultCategoryItemViews
import app.R
import app.ViewAttachableDelegate
import common.ViewInjector

class KineticBrowseCategoryItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BrowseCategoryItem(context, attrs, defStyle) {
    init {
        inflate(context, R.layout.kinetic_browse_category_item, this)

        // In the layout editor, injection and view attachment are skipped and only the inflated
        // layout is shown.
        if (!isInEditMode) {
            ViewInjector.inject(this)

            (delegate as ViewAttachableDelegate).attachViews(DefaultCategoryItemViews(this))
        }
    }
}
