/*
 * Shows one split pace row: the view inflates its layout into itself and passes each row's data to
 * an injected presenter, which is attached to this view once at construction.
 */
package com.calmevan.profile.post.workout.summary.graph.splitpace.row

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import javax.inject.Inject as Injected
import common.R
import common.ResourceProvider
import common.SplitPaceRowData
import common.SplitPaceRowPresenter
import common.ViewAttacher
import common.ViewBoundListener
import common.ViewHelper

class SplitPaceRowView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    @Injected
    lateinit var delegate: SplitPaceRowPresenter

    @Injected
    lateinit var systemResources: ResourceProvider

    init {
        inflate(context, R.layout.split_pace_row, this)
        // Layout editor previews skip injection, so delegate stays unset there and a setData call
        // would throw for an uninitialized lateinit property.
        if (!isInEditMode) {
            // Injects the fields, then binds the presenter to this view
            ViewHelper.inject(this)
            (delegate as ViewAttacher).attach(ViewBoundListener(this))
        }
    }

    fun setData(data: SplitPaceRowData) {
        delegate.bind(data)
    }
}
