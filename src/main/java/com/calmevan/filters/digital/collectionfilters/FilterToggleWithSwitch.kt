/*
 * Inflates the switch toggle layout into this FrameLayout, injects its delegate, binds the
 * delegate to the inflated views and passes toggle data on to it; it has no focus handling.
 */
package com.calmevan.filters.digital.collectionfilters

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import common.FilterToggleData
import common.FilterToggleWithSwitchDelegate
import javax.inject.Inject as Injected
import common.R
import common.RootViewHolder
import common.ViewDelegate
import app.inject

class FilterToggleWithSwitch @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    FrameLayout(context, attrs, defStyle) {

    @Injected
    lateinit var delegate: FilterToggleWithSwitchDelegate

    init {
        inflate(context, R.layout.filter_toggle_with_switch, this)

        // Injection and binding are skipped in the layout editor.
        if (!isInEditMode) {
            // The cast after injection throws ClassCastException if the injected delegate does not
            // also implement ViewDelegate.
            inject(this)

            (delegate as ViewDelegate).bind(RootViewHolder(this))
        }
    }

    fun setFilterData(filterToggleData: FilterToggleData) {
        delegate.setFilterData(filterToggleData)
    }
}
