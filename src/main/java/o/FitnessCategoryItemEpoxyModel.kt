/*
 * Wraps one BrowseCategory as an Epoxy row that creates a FitnessCategoryItem view, fills it from
 * the category and reports taps to the caller.
 */
package o

import android.content.Context
import com.calmevan.featured.digital.fitnessdisciplines.FitnessCategoryItem
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dto.BrowseCategory

class FitnessCategoryItemEpoxyModel(
    private val category: BrowseCategory,
    private val requestCode: Int = -2,
    private val resultCode: Int,
    private val onClose: (() -> Unit)? = null,
    private val onResult: (Boolean, String, NavigationSource, Int) -> kotlin.Unit
) : BaseEpoxyModel<FitnessCategoryItem>(category.id ?: category.name) { // falls back to the name when the id is missing
    /**
     * Holds only the category.
     */
    override val items: Array<*> = arrayOf(category)

    /**
     * Returns requestCode, which is -2 unless the caller passes one.
     */
    override val appContext: Int = requestCode

    override fun createView(context: Context) = FitnessCategoryItem(context)

    override fun bind(model: FitnessCategoryItem) {
        model.setData(category)
        // Each tap sends false, the category name, QuickFilters and resultCode to onResult, then
        // calls onClose when one was given.
        model.setOnClickListener {
            onResult(false, category.name, NavigationSource.QuickFilters, resultCode)
            onClose?.invoke()
        }
    }

    companion object {
        val wrapContent: Int = NumberSerializers.Base.dimen.wrap_content
    }
}
