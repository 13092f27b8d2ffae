package com.calmevan.inclass.instructed.drawer.left.targetmetrics

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import o.R

/**
 * The divider between two items of the left drawer's target metrics list
 * (TargetMetricsItemDividerModel builds one per divider); it shows the divider layout and holds no
 * bound data.
 */
class TargetMetricsItemDividerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.left_drawer_target_metrics_divider, this)
    }
}
