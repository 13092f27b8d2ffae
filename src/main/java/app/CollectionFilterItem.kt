/*
 * Wraps one CollectionFilterData entry, with its focus settings and click listener, into a
 * CollectionFilter view, and uses the data's id as the item id.
 */
package app

import android.content.Context
import android.view.View
import com.calmevan.filters.digital.collectionfilters.CollectionFilter

class CollectionFilterItem(val adapter: CollectionFilterData, private val discipline: FocusConfiguration,
                           private val clickListener: View.OnClickListener) : BindableViewItem<CollectionFilter>(adapter.id) {

    // Values that identify this item's content.
    override val equalityFields: Array<Any> = arrayOf<Any>(adapter, discipline)

    /**
     * Gives the view its data and click listener, then applies the focus configuration.
     */
    override fun bind(filter: CollectionFilter) {
        filter.setCollectionFilterData(adapter, clickListener)
        filter.setupFocus(discipline)
    }

    override fun createFilter(context: Context) = CollectionFilter(context)
}
