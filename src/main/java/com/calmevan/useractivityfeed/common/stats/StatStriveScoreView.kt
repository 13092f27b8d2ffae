/*
 * Inflates the workout score layout into this ConstraintLayout. It then forwards workout data and
 * the header theme to an injected delegate, which is bound to this view once during construction.
 */
package com.calmevan.useractivityfeed.common.stats

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.calmevan.useractivityfeed.common.dto.CommonWorkoutData
import core.BoundView
import javax.inject.Inject as Injected
import core.R
import core.StriveScoreDelegate
import core.ViewBinder
import core.ViewSetup

class StatStriveScoreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    @Injected
    internal lateinit var delegate: StriveScoreDelegate

    init {
        View.inflate(context, R.layout.view_stat_strive_score, this)

        // The layout editor preview skips this setup. Outside it, the lateinit delegate must be
        // set by setUp, or reading it here throws.
        if (!isInEditMode) {
            ViewSetup.setUp(this)
            // Attach this view to its delegate
            (delegate as ViewBinder).bind(BoundView(this))
        }
    }

    /**
     * Forwards unchanged; needs a completed init.
     */
    fun setStriveScoreData(data: CommonWorkoutData) {
        delegate.bindData(data)
    }

    fun setTheme(header: StatsRowView.Theme) {
        delegate.applyTheme(header)
    }
}
