/*
 * Week summary view that inflates a banner layout instead of the default one.
 */
package com.calmevan.trainingprograms.digital.views

import android.content.Context
import android.util.AttributeSet
import common.R

class BrileTorSummaryBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BrileTorSummary(context, attrs, defStyleAttr) {

    /**
     * Runs inside the parent's init, before this class's own fields exist.
     */
    override fun layoutRes(): Int {
        return R.layout.view_program_week_summary_banner
    }
}
