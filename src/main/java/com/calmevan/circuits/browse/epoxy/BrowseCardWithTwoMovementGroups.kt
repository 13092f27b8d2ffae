/*
 * Shows a browse card with two movement groups, built like the one-group card: init inflates the
 * two-group layout into this view, injects a delegate and binds it, and the setters forward to it.
 */
package com.calmevan.circuits.browse.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.calmevan.circuits.dto.CircuitsMovementGroupSummaryData

import kotlin.Pair

import o.CardHeaderData
import o.Debloat
import javax.inject.Inject as Injected
import o.R
import o.TwoMovementGroupsDelegate
import o.ViewBoundListener

class BrowseCardWithTwoMovementGroups @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    @Injected
    lateinit var delegate: TwoMovementGroupsDelegate
        internal set

    init {
        View.inflate(context, R.layout.browse_card_two_movement_groups, this)
        // Injection and binding are skipped in the layout editor preview
        if (!isInEditMode) {
            Debloat.inject(this)
            delegate.bind(ViewBoundListener(this))
        }
    }

    fun setHeaderData(headerData: CardHeaderData, callback: () -> Unit) {
        delegate.setHeaderData(headerData, callback)
    }

    /**
     * Both summaries come in one Pair and are handed on unchanged in a single call, so the two
     * groups are always set together.
     */
    fun setMovementGroupData(data: Pair<CircuitsMovementGroupSummaryData, CircuitsMovementGroupSummaryData>) {
        delegate.setMovementGroupData(data)
    }
}
