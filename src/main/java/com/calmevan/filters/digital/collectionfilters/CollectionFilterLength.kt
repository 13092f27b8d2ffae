/*
 * Inflates the length filter layout into this FrameLayout, gets its delegate by injection, binds
 * the delegate to the inflated views, and then passes filter data and focus requests straight to
 * it.
 */
package com.calmevan.filters.digital.collectionfilters

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import common.CollectionFilterData
import common.CollectionFilterLengthDelegate
import common.FilterFocusRequester
import javax.inject.Inject as Injected
import common.R
import common.RootViewHolder
import common.ViewDelegate
import app.inject

class CollectionFilterLength @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    FrameLayout(context, attrs, defStyle) {
    @Injected
    lateinit var delegate: CollectionFilterLengthDelegate

    init {
        // Inflating first means the RootViewHolder built below wraps a view that already holds the
        // layout's children.
        inflate(context, R.layout.collection_filter_length, this)

        // Injection and binding are skipped in the layout editor.
        if (!isInEditMode) {
            inject(this)

            (delegate as ViewDelegate).bind(RootViewHolder(this))
        }
    }

    fun setFilterDataAndFocus(filterData: CollectionFilterData, filterDataRequester: FilterFocusRequester) {
        delegate.setFilterDataAndFocus(filterData, filterDataRequester)
    }
}
