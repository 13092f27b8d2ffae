/*
 * Wraps a filter host and a focus state as a list item drawn by a CollectionFilterOption view. The
 * base class gets the view from createView, then passes it to bind, which casts it and applies the
 * host data followed by the state.
 */
package app

import android.content.Context
import android.view.View
import com.calmevan.filters.digital.collectionfilters.CollectionFilterOption

class CollectionFilterOptionItem(private val expression: FilterHost,
                           private val discipline: FilterState = FilterState()) : ViewItem<View>(expression.hostContext()) {
    // Built once from the constructor arguments and handed to the base class as-is
    private val fields: Array<Any> = arrayOf(expression, discipline)

    override fun contentFields(): Array<Any> {
        return fields
    }

    override fun bind(o: Any) {
        // A view of any other type throws ClassCastException here.
        attachTo(o as CollectionFilterOption)
    }

    override fun createView(context: Context): View {
        val option = createOption(context)
        return option
    }

    fun attachTo(option: CollectionFilterOption) {
        val allAttrs = expression
        option.setFilterData(allAttrs)
        option.setupFocus(discipline)
    }

    fun createOption(context: Context): CollectionFilterOption {
        return CollectionFilterOption(context)
    }
}
