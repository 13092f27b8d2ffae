/*
 * Shows a fixed list of browse categories as a dismissable home-screen carousel row. createView
 * builds an empty HomescreenRow, and bind fills it by mapping each category to a CategoryModel, so
 * bind expects the view that createView returned.
 */
package app

import android.content.Context
import android.view.View
import com.calmevan.featured.digital.view.HomescreenRow
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dto.BrowseCategory

class FitnessDisciplineRow(
    private val categories: List<BrowseCategory>,
    private val actions: DisciplineActions,
    onSelect: (Boolean, String, NavigationSource, Int) -> Unit,
    onDone: (() -> Unit)? = null,
) : RowBase(ROW_ID, onDone) {

    /**
     * signature() returns this array, so the row's signature depends only on the category list.
     */
    private val keys: Array<Any> = arrayOf(categories)

    override fun isDismissable(): Boolean = true
    protected override fun signature(): Array<Any> = keys

    private val onSelect = onSelect
    override fun createView(context: Context): View = buildRow(context)

    override fun bind(item: Any) {
        // Throws ClassCastException if item is not a HomescreenRow.
        populate(item as HomescreenRow)
    }

    fun buildRow(context: Context): HomescreenRow = HomescreenRow(context)

    fun populate(row: HomescreenRow) {
        row.setLabelVisibility(false)
        // The list index becomes each model's position, starting at 0. No spanSize is passed, so
        // CategoryModel's default applies.
        val items =
            categories.mapIndexed { i, category ->
                CategoryModel(
                    category = category,
                    position = i,
                    onClick = { actions.selectCategory(category) },
                    onSelect = onSelect
                )
            }

        row.setCarouselModels(items)
    }

    companion object {
        private const val ROW_ID = "fitness-discipline-row-id"
    }
}
