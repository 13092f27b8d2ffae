/*
 * Shows a sub-movement chip by inflating its layout into this FrameLayout and leaving the filling
 * of it to an injected delegate, which is bound to this view at construction and then handles each
 * data update.
 */
package com.calmevan.profile.post.workout.summary.movementtrackerstats

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import javax.inject.Inject as Injected
import common.R
import common.RootViewProvider
import common.SubMovementChipDelegate
import common.SubMovementData
import common.ViewInjector

class SubMovementChip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    @field:Injected
    internal lateinit var delegate: SubMovementChipDelegate

    init {
        // Inflation and injection are skipped in the layout editor
        if (!isInEditMode) {
            inflate(context, R.layout.view_sub_movement_chip, this)
            if (!isInEditMode) {
                ViewInjector.inject(this)
                // Binding must come after injection, because delegate is lateinit and holds no
                // value until inject sets it.
                delegate.bind(RootViewProvider(this))
            }
        }
    }

    /**
     * In the layout editor the delegate is never set, so this call throws there.
     */
    fun setSubMovementData(subMovementData: SubMovementData) {
        delegate.setSubMovementData(subMovementData)
    }
}
