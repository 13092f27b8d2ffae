/*
 * Inflates the single-stat layout into this ConstraintLayout. It passes the measure, label, topic
 * id and header theme to an injected delegate that is bound during construction.
 */
package com.calmevan.useractivityfeed.common.stats

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import core.BoundView
import javax.inject.Inject as Injected
import core.R
import core.StatViewDelegate
import core.ViewBinder
import core.ViewSetup

class StatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    @Injected
    internal lateinit var delegate: StatViewDelegate

    init {
        View.inflate(context, R.layout.view_stat, this)

        // The cast requires the injected delegate to also implement ViewBinder; otherwise
        // construction fails with a ClassCastException.
        if (!isInEditMode) {
            ViewSetup.setUp(this)
            // Attach this view to its delegate
            (delegate as ViewBinder).bind(BoundView(this))
        }
    }

    /**
     * All three strings pass unchanged to the delegate.
     */
    fun setData(measure: String, label: String, topicId: String) {
        delegate.bindData(measure, label, topicId)
    }

    fun setTheme(header: StatsRowView.Theme) {
        delegate.applyTheme(header)
    }
}
