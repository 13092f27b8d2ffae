package o

import com.calmevan.ui.digital.epoxy.SimpleCarousel
import kotlin.math.ceil
import kotlin.math.min

/**
 * Carousel model showing the search [items]; item clicks go to [onItemClick].
 */
internal class SearchSectionModel(
    private val items: List<SearchItem>,
    private val itemsPerRowProvider: () -> Int,
    private val maxRowsProvider: () -> Int,
    private val onItemClick: (SearchItem) -> Unit
) : LayoutEpoxyModel<SimpleCarousel>("SEARCH_SECTION") {

    override val contentParts: Array<List<SearchItem>> = arrayOf(items)

    override fun layoutRes() = R.layout.artist_search_results_recycler

    override fun bind(carousel: SimpleCarousel) {
        with(carousel) {
            itemAnimator = null

            numRows = getRowCount()
            setNumColumnsToShowOnScreen(getColumnCount())
            setModels(items.map { item ->
                SearchItemModel(item, onItemClick)
            })
        }
    }

    /**
     * Returns the number of rows to put in the carousel, up to [maxRowsProvider].
     */
    private fun getRowCount(): Int {
        // Example: 7 items, 3 per row, 2 max rows gives min(ceil(2.33), 2) = 2 rows. No items
        // gives 0 rows.
        return min(
            ceil(items.size / itemsPerRowProvider().toFloat()).toInt(),
            maxRowsProvider()
        )
    }

    /**
     * Returns the number of columns to show in the carousel. Shows part of an
     * extra column when the items don't all fit into the rows.
     */
    private fun getColumnCount(): Float {
        // Fewer items than a full row shrink the column count to the item count.
        val itemsInRow = min(items.size, itemsPerRowProvider())
        val hasAdditionalColumns = items.size > itemsPerRowProvider() * maxRowsProvider()

        return if (hasAdditionalColumns) {
            // The extra 0.2 shows a sliver of the next column, e.g. 7 items at 3 per row and 2 max
            // rows gives 3.2.
            itemsInRow + 0.2f
        } else {
            itemsInRow.toFloat()
        }
    }
}
