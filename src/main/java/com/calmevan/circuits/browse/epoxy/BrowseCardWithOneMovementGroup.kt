/*
 * Shows a browse card with one movement group: init inflates its layout into this view, injects a
 * delegate and binds it, and both setters only forward to that delegate, so they need init to have
 * run outside edit mode.
 */
package com.calmevan.circuits.browse.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.calmevan.circuits.dto.CircuitsMovementGroupSummaryData

import o.CardHeaderData
import o.Debloat
import javax.inject.Inject as Injected
import o.OneMovementGroupDelegate
import o.R
import o.ViewBoundListener

class BrowseCardWithOneMovementGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Stays unset until Debloat.inject runs; reading it earlier, or at all in edit mode, throws
     * UninitializedPropertyAccessException.
     */
    @Injected
    lateinit var delegate: OneMovementGroupDelegate
        internal set

    init {
        View.inflate(context, R.layout.browse_card_one_movement_group, this)
        // Injection and binding are skipped in the layout editor preview
        if (!isInEditMode) {
            Debloat.inject(this)
            delegate.bind(ViewBoundListener(this))
        }
    }

    fun setHeaderData(headerData: CardHeaderData, callback: () -> Unit) {
        delegate.setHeaderData(headerData, callback)
    }

    fun setMovementGroupData(data: CircuitsMovementGroupSummaryData) {
        delegate.setMovementGroupData(data)
    }
}
