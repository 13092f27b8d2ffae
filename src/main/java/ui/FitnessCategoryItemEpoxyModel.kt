/*
 * Shows one browse category as a list item by building a FitnessCategoryItem view and filling it
 * from the category. A tap reports the selection first, then runs the optional extra click
 * callback.
 */
package ui

import android.content.Context
import o.ViewItemModel
import com.calmevan.featured.digital.fitnessdisciplines.FitnessCategoryItem
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dto.BrowseCategory

/**
 * The item key is the category id, or the category name when the id is null.
 */
class FitnessCategoryItemEpoxyModel(
    private val browseCategory: BrowseCategory,
    private val position: Int,
    private val index: Int,
    private val onClick: (() -> Unit)?,
    private val onSelected: (
        isStudioClasses: Boolean,
        categoryName: String,
        navigationSource: NavigationSource?,
        index: Int
    ) -> Unit
) : ViewItemModel<FitnessCategoryItem>(browseCategory.id ?: browseCategory.name) {

    private val contents: Array<out Any?> = arrayOf<BrowseCategory>(browseCategory)

    override fun buildView(context: Context) = FitnessCategoryItem(context)

    override fun bind(view: FitnessCategoryItem) {
        view.setData(browseCategory)
        // Each tap reports a non-studio selection from quick filters with this item's index, then
        // calls onClick if one was given.
        view.setOnClickListener { onSelected(false, browseCategory.name, NavigationSource.QuickFilters, index); onClick?.invoke() }
    }

    override fun getPosition() = position

    override fun diffContents(): Array<out Any?> = contents

    companion object {
        val layoutRes: Int = R.layout.wrap_content
    }
}
