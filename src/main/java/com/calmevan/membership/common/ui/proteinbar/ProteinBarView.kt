/*
 * Wraps a protein bar layout in a FrameLayout and hands its rendering to an injected delegate.
 * Construction inflates the layout, injects the delegate and binds it to this view; setData then
 * passes each data update to that delegate.
 */
package com.calmevan.membership.common.ui.proteinbar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import javax.inject.Inject as Injected
import app.ProteinBarData
import app.ProteinBarDelegate
import app.R
import app.ViewContainer
import common.ViewInjector

class ProteinBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @Injected
    lateinit var delegate: ProteinBarDelegate

    init {
        // Outside edit mode only: in a layout preview nothing is inflated and the delegate is
        // never injected, so setData must not be called there.
        if (!isInEditMode) {
            View.inflate(context, R.layout.protein_bar_layout, this)

            if (!isInEditMode) {
                // Injects the delegate before binding it to this view.
                ViewInjector.inject(this)
                delegate.bind(ViewContainer(this))
            }
        }
    }

    fun setData(data: ProteinBarData) {
        delegate.setData(data)
    }
}
