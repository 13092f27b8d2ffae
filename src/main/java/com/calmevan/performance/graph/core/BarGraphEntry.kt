/*
 * Shows one labeled horizontal bar. The row holds a name, a range and a value text, plus a colored
 * bar. The bar's pixel width is a fraction of either a fixed dimension or the space left in this
 * row. The constructor inflates the layout and caches its child views. setData then fills the
 * texts, sizes the bar and tints a fresh copy of the bar drawable.
 */
package com.calmevan.performance.graph.core

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import common.R
import common.ViewUtils

open class BarGraphEntry @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val maxWidth = resources.getDimensionPixelSize(R.dimen.heart_rate_zone_bar_max_width)

    private val displayNameView: TextView
    private val rangeView: TextView
    val valueView: TextView

    @JvmField
    val barView: View

    private val guideline: Guideline

    init {
        val container = ConstraintLayout.inflate(context, R.layout.heart_rate_zone_bar_entry, this)
        displayNameView = container.findViewById(R.id.heart_rate_zone_bar_display_name)
        rangeView = container.findViewById(R.id.heart_rate_zone_bar_range)
        valueView = container.findViewById(R.id.heart_rate_zone_bar_value)
        barView = container.findViewById(R.id.heart_rate_zone_bar)
        guideline = container.findViewById(R.id.guideline)
    }

    /**
     * Returns the row width minus the guideline inset on both sides. Like computeValueWidth, it
     * reads laid-out sizes, so its result depends on a layout pass having run.
     */
    private fun barMaxWidth(): Int = width - guideline.left * 2

    @JvmOverloads
    open fun setData(
        displayName: String?,
        range: String?,
        value: String?,
        barFraction: Float,
        barFillColorRes: Int,
        shouldBeScreenRelative: Boolean = true
    ) {
        displayNameView.text = displayName
        rangeView.text = range
        valueView.text = value
        val relativeTo = if (shouldBeScreenRelative) maxWidth else computeValueWidth()
        // The fraction is capped at 1 only, and the product is truncated. With a width of 300 px,
        // 0.5 gives 150, 1.4 gives 300, and 0.002 gives 0, which hides the bar below.
        val barWidth = (relativeTo * barFraction.coerceAtMost(1.0f)).toInt()
        if (barWidth != 0) {
            barView.layoutParams.width = barWidth
            (ContextCompat.getDrawable(context, R.drawable.heartrate_zone_bar) as? GradientDrawable)?.apply {
                // mutate() keeps the color change from reaching other drawables loaded from the
                // same resource.
                mutate()
                setColor(ContextCompat.getColor(context, barFillColorRes))
                barView.background = this
                ViewUtils.showView(barView)
            } ?: ViewUtils.hideView(barView)

            // The width was changed on the existing layout params in place, which does not by
            // itself schedule a new layout.
            requestLayout()
        } else {
            ViewUtils.hideView(barView)
        }
    }

    private fun computeValueWidth(): Int {
        val fullWidth = width
        val valueWidth = valueView.width
        val space: Int = resources.getDimensionPixelSize(R.dimen.heart_rate_zone_bar_value_start_margin)
        // Takes the smaller of two widths: the space from the guideline to just before the value
        // text and its start margin, and the symmetric inset width from barMaxWidth.
        return minOf(fullWidth - guideline.left - (valueWidth + space), barMaxWidth())
    }
}
