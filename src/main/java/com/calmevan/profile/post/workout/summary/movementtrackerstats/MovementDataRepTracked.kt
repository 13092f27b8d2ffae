/*
 * Shows rep-tracked movement data: outside edit mode it inflates its layout, gets a delegate
 * injected and binds it to a finder over this view, then passes each rep model to it.
 */
package com.calmevan.profile.post.workout.summary.movementtrackerstats

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import javax.inject.Inject
import o.MovementDataRepTrackedDelegate
import o.MovementTrackerData.RepDataModel
import o.R
import common.ViewInjector

class MovementDataRepTracked @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    FrameLayout(context, attrs, defStyle) {

    @Inject
    internal lateinit var delegate: MovementDataRepTrackedDelegate

    init {
        if (!isInEditMode) {
            inflate(context, R.layout.view_movement_data_rep_tracked, this)
            ViewInjector.inject(this)
            delegate.bind(app.RootViewFinder(this))
            // Clipping is turned off so children may draw past the padding and the view's bounds.
            clipToPadding = false
            clipChildren = false
        }
    }

    /**
     * The HIIT logo stays hidden unless true is passed.
     */
    fun setRepTrackedMovementData(repData: RepDataModel, shouldShowHiitLogo: Boolean = false) {
        delegate.setMovementData(repData, shouldShowHiitLogo)
    }
}
