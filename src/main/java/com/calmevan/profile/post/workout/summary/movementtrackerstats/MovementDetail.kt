/*
 * Shows movement detail data: outside edit mode it inflates its layout, gets a delegate injected
 * and binds it to a finder over this view, then hands each detail model to it.
 */
package com.calmevan.profile.post.workout.summary.movementtrackerstats

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import javax.inject.Inject
import o.MovementDetailDelegate
import o.MovementDetailModel
import o.R
import common.ViewInjector

class MovementDetail @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    FrameLayout(context, attrs, defStyle) {

    @Inject
    internal lateinit var delegate: MovementDetailDelegate

    init {
        if (!isInEditMode) {
            inflate(context, R.layout.view_movement_detail, this)
            ViewInjector.inject(this)
            delegate.bind(app.RootViewFinder(this))
            clipToPadding = false
            clipChildren = false
        }
    }

    /**
     * The caller must pass the form-loss flag because it has no default, and in edit mode the
     * lateinit delegate is never set, so this call throws there.
     */
    fun setMovementDetailData(data: MovementDetailModel, shouldShowFormLoss: Boolean) {
        delegate.setMovementDetailData(data, shouldShowFormLoss)
    }
}
