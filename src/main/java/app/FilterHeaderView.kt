package app

import android.view.View
import android.widget.TextView
import o.ViewDelegate

abstract class FilterHeaderView(protected val messageHeader: ResourceProvider) : ViewDelegate()
{
    private val headerText: TextView by getDelegatedViewFinder().bindView(CollectionR.id.collection_filter_header_text, TextView::class)

    open fun bindFilter(filter: CollectionFilter) {
        // The header text for the filter comes from the filter's dispatch entry point.
        headerText.setText(CollectionFilter.dispatch(arrayOf<Any?>(filter), -1368774138, 1368774139, System.identityHashCode(filter)) as String)
    }

    abstract fun setOnHeaderClickListener(listener: View.OnClickListener)

    // True when at least one of the filter's options is selected.
    protected fun CollectionFilter.isEnabledFlag(): Boolean {
        val options: Iterable<FilterOption> = options
        // Only a Collection can report emptiness without iterating. Other iterables go through the
        // loop, which also returns false when there is nothing in it.
        if (options is Collection<*> && options.isEmpty()) {
            return false
        }

        for (option in options) {
            // Stops at the first selected option.
            if (option.isSelected) {
                return true
            }
        }

        return false
    }
}
