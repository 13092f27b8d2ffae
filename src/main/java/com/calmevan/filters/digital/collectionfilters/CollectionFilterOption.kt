/*
 * Inflates the option filter layout into this FrameLayout, injects a delegate, binds it to the
 * inflated views and forwards filter data to it. Focus setup is a separate call, and it reaches
 * the delegate only when the delegate also implements the focusable interface.
 */
package com.calmevan.filters.digital.collectionfilters

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import common.CollectionFilterData
import common.CollectionFilterOptionDelegate
import common.FilterFocusRequester
import common.FocusableCollectionFilterOptionDelegate
import javax.inject.Inject as Injected
import common.R
import common.RootViewHolder
import common.ViewDelegate
import app.inject

class CollectionFilterOption @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    FrameLayout(context, attrs, defStyle) {

    @Injected
    lateinit var delegate: CollectionFilterOptionDelegate

    init {
        inflate(context, R.layout.collection_filter_option, this)

        // Injection and binding are skipped in the layout editor.
        if (!isInEditMode) {
            // The delegate is lateinit, so inject must assign it before the cast below reads it,
            // or UninitializedPropertyAccessException is thrown.
            inject(this)

            (delegate as ViewDelegate).bind(RootViewHolder(this))
        }
    }

    fun setFilterData(filterData: CollectionFilterData) {
        delegate.setFilterData(filterData)
    }

    /**
     * This does nothing when the delegate is not a FocusableCollectionFilterOptionDelegate.
     */
    fun setupFocus(filterDataRequester: FilterFocusRequester) {
        withFocusableDelegate {
            setupFocus(filterDataRequester)
        }
    }

    // Runs op only when the delegate supports focus handling.
    private fun withFocusableDelegate(op: FocusableCollectionFilterOptionDelegate.() -> Unit) {
        (delegate as? FocusableCollectionFilterOptionDelegate)?.op()
    }
}
