/*
 * Inflates the summary stats layout into itself and passes binding and each reservation update to
 * an injected SummaryStatsDelegate.
 */
package com.calmevan.postclass.summary.stats

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import shared.ClassSummary
import javax.inject.Inject as Injected
import shared.PostClassResources
import shared.SummaryStatsDelegate
import common.ViewInjector as ViewInjection
import shared.ViewWrapper

class SummaryStatsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @Injected lateinit var delegate: SummaryStatsDelegate

    init {
        inflate(context, PostClassResources.layout.view_summary_stats, this)

        // Skipped in the layout editor, where delegate stays unset and bindReservation would
        // throw.
        if (!isInEditMode) {
            ViewInjection.inject(this)

            // Must follow inject, since delegate is lateinit.
            delegate.bind(ViewWrapper(this))
        }
    }

    fun bindReservation(reservation: ClassSummary) {
        delegate.update(reservation)
    }
}
