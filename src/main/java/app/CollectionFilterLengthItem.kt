/*
 * Wraps one FilterData and a FilterFocus, which defaults to a fresh one, as a list item keyed by
 * filterData.key(); its view is a new CollectionFilterLength that bind fills with both values.
 */
package app

import android.content.Context

import com.calmevan.filters.digital.collectionfilters.CollectionFilterLength

class CollectionFilterLengthItem(
    private val filterData: FilterData,
    private val focus: FilterFocus = FilterFocus()
) : FilterViewItem<CollectionFilterLength>(filterData.key()) {
    /**
     * Built once, so items() hands back the same one-element array on every call.
     */
    private val itemArray = arrayOf(filterData)

    override fun bind(view: CollectionFilterLength) {
        view.setFilterDataAndFocus(filterData, focus)
    }

    override fun createView(context: Context): CollectionFilterLength {
        return CollectionFilterLength(context)
    }

    protected override fun items(): Array<FilterData> {
        return itemArray
    }
}
