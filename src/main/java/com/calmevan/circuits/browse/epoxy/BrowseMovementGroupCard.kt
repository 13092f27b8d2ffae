/*
 * Shows a single movement group card whose data, width and refresh calls pass straight to an
 * injected delegate; init inflates the layout, then injects and binds the delegate, so every
 * method throws if init ran in edit mode.
 */
package com.calmevan.circuits.browse.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.calmevan.circuits.dto.CircuitsMovementGroupSummaryData

import o.Debloat
import javax.inject.Inject as Injected
import o.MovementGroupDelegate
import o.R
import o.ViewBoundListener

class BrowseMovementGroupCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    @Injected
    lateinit var delegate: MovementGroupDelegate
        internal set

    init {
        View.inflate(context, R.layout.browse_movement_group_card, this)
        // Injection and binding are skipped in the layout editor preview
        if (!isInEditMode) {
            Debloat.inject(this)
            delegate.bind(ViewBoundListener(this))
        }
    }

    fun setData(data: CircuitsMovementGroupSummaryData) {
        delegate.setData(data)
    }

    /**
     * The width goes on unchanged; this view does no range or unit check on it.
     */
    fun setCardWidth(width: Int) {
        delegate.setCardWidth(width)
    }

    fun refresh() {
        delegate.refresh()
    }
}
