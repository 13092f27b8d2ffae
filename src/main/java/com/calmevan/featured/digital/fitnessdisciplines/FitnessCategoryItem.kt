/*
 * Inflates the fitness discipline item layout into this frame layout and hands the resulting views
 * to an injected delegate, which renders each category passed through setData.
 */
package com.calmevan.featured.digital.fitnessdisciplines

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.raltabex.dto.BrowseCategory
import app.BrowseCategoryViewHolder as FitnessCategoryItemDelegate
import common.ViewContainer as FitnessCategoryItemViews
import javax.inject.Inject as Injected
import common.R
import common.ViewInjector as ViewInjection

class FitnessCategoryItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    @field:Injected
    lateinit var delegate: FitnessCategoryItemDelegate

    init {
        inflate(context, R.layout.item_fitness_discipline, this)
        // Injection and binding are skipped in the layout editor preview
        if (!isInEditMode) {
            // Fills the lateinit delegate field, so it must run before bind; in edit mode delegate
            // stays unset and calling setData would throw.
            ViewInjection.inject(this)
            delegate.bind(FitnessCategoryItemViews(this))
        }
    }

    fun setData(category: BrowseCategory) {
        delegate.bindCategory(category)
    }
}
