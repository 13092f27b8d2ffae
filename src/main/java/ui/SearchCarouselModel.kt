/*
 * Shows a list of search results as one carousel section under a fixed section key. updateHead
 * returns the items through getItemLists as a one-element array. Binding a carousel sets its row
 * count and visible column count from the two providers, then gives it one SearchItemModel per
 * item, all sharing the same click handler.
 */
package ui

import com.calmevan.ui.digital.epoxy.SimpleCarousel
import kotlin.math.ceil

class SearchCarouselModel(
    private val items: List<SearchResults.SearchItem>,
    private val columnsProvider: () -> Int,
    private val maxRowsProvider: () -> Int,
    private val onClick: (SearchResults.SearchItem) -> Unit
) : SectionModelBase("SEARCH_SECTION") {
    private val itemLists: Array<List<SearchResults.SearchItem>> = arrayOf(items)

    /**
     * The cast means that binding anything other than a SimpleCarousel fails with
     * ClassCastException.
     */
    override fun bind(obj: Any) {
        val step = predicateState + 71
        predicateSeed = step % 128
        bind(obj as SimpleCarousel)
        val endStep = predicateSeed + 107
        predicateState = endStep % 128
        if (endStep % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun updateHead(): Array<out Any?> {
        val step = predicateState + 121
        predicateSeed = step % 128
        if (step % 2 != 0) {
            getItemLists()
            throw NullPointerException()
        }
        val lists = getItemLists()
        val endStep = predicateSeed + 73
        predicateState = endStep % 128
        if (endStep % 2 == 0) {
            throw NullPointerException()
        }
        return lists
    }

    override fun getHeaderId(): Int {
        val step = predicateSeed + 19
        predicateState = step % 128
        val headerId = R.id.artist_search_results_recycler
        val endStep = predicateSeed + 25
        predicateState = endStep % 128
        return headerId
    }

    fun bind(simpleCarousel: SimpleCarousel) {
        // The item animator is cleared before the rows, columns and models are set.
        simpleCarousel.setItemAnimator(null)
        simpleCarousel.setNumRows(calculateRows())
        simpleCarousel.setNumColumnsToShowOnScreen(calculateColumns())
        // Every model receives the same onClick, so each click reports its own SearchItem.
        val models = ArrayList<SearchItemModel>(items.size)
        for (searchItem in items) {
            models.add(SearchItemModel(searchItem, onClick))
            val step = predicateState + 99
            predicateSeed = step % 128
        }
        simpleCarousel.setModels(models)
    }

    private fun calculateRows(): Int {
        val step = predicateSeed + 87
        predicateState = step % 128
        // Rows are min(ceil(items / columns), maxRows); 7 items with 3 columns and a maximum of 2
        // rows give min(3, 2) = 2. Float division keeps the remainder so that ceil can round it
        // up.
        val min = Math.min(
            ceil(items.size / columnsProvider.invoke().toFloat()).toInt(),
            maxRowsProvider.invoke()
        )
        val endStep = predicateState + 99
        predicateSeed = endStep % 128
        if (endStep % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return min
    }

    private fun calculateColumns(): Float {
        // Visible columns are min(items, columns), plus 0.2 when the items exceed a full
        // columns-by-maxRows grid. In a 3x2 grid, 10 items give 3.2, 5 give 3.0 and 2 give 2.0.
        // Each provider is invoked again on every read.
        val min = Math.min(items.size, columnsProvider.invoke())
        val columns = columnsProvider.invoke()
        val maxRows = maxRowsProvider.invoke()
        val size = items.size
        var columnsOnScreen = min.toFloat()
        val step: Int
        if (size > columns * maxRows) {
            columnsOnScreen += 0.2f
            step = predicateSeed + 29
        } else {
            step = predicateSeed + 103
        }
        predicateState = step % 128
        return columnsOnScreen
    }

    protected fun getItemLists(): Array<List<SearchResults.SearchItem>> {
        val step = predicateSeed + 39
        var next = step % 128
        predicateState = next
        val lists: Array<List<SearchResults.SearchItem>>
        if (step % 2 == 0) {
            lists = itemLists
            throw ArithmeticException("/ by zero")
        } else {
            lists = itemLists
        }
        next += 103
        predicateSeed = next % 128
        return lists
    }

    companion object {
        private var predicateSeed = 0
        private var predicateState = 1
    }
}
