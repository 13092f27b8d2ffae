/*
 * Draws one pace split row: distance, elapsed time and elevation labels beside a bar whose length
 * and color grow as the split gets faster. setData reads the split and the whole SplitsData. It
 * computes a fraction from the split's time against the slowest and fastest splits. That fraction
 * becomes the bar's weight against a spacer and blends the bar's end color. graphDisplayUtil must
 * be assigned before setData is called.
 */
package com.calmevan.performance.graph.core

import android.animation.ArgbEvaluator
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.text.format.DateUtils
import android.util.AttributeSet
import android.view.View
import android.widget.Space
import android.widget.TextView
import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.raltabex.dto.workoutdetail.Split
import com.raltabex.dto.workoutdetail.SplitsData
import common.GraphDisplayUtil
import common.R
import o.fastestSplit
import o.slowestSplit

class PaceSplitBarGraphEntry @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Used for distance formatting; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var graphDisplayUtil: GraphDisplayUtil

    private val argbEvaluator = ArgbEvaluator()

    private val distanceView: TextView
    private val timeView: TextView
    private val elevationView: TextView

    private val barView: View
    private val spaceView: Space

    init {
        val container = ConstraintLayout.inflate(context, R.layout.pace_split_bar_entry, this)

        distanceView = container.findViewById(R.id.pace_split_distance)
        timeView = container.findViewById(R.id.pace_split_time)
        elevationView = container.findViewById(R.id.pace_split_elev)
        barView = container.findViewById(R.id.pace_split_bar)
        spaceView = container.findViewById(R.id.pace_split_bar_space)
    }

    fun setData(
        splitsData: SplitsData,
        split: Split,
        minGradientColor: Int = R.color.pace_gradient_min_color,
        maxGradientColor: Int = R.color.pace_gradient_max_color
    ) {
        // A split without a time leaves every label and the bar as they were.
        val seconds = split.seconds ?: return
        distanceView.text = graphDisplayUtil.formatDistance(split.distanceMarker)
        // A leading zero is stripped, so "05:30" shows as "5:30".
        timeView.text = DateUtils.formatElapsedTime(seconds.toLong()).removePrefix("0").toString()
        elevationView.text = context.getString(
            R.string.pace_split_elevation,
            split.elevationChange.toInt(),
            splitsData.elevationChangeDisplayUnit
        )

        // The best split is shown in bold and every other split in normal weight, so a reused row
        // does not keep bold from an earlier split.
        distanceView.applyBoldStyle(split.isBest)
        timeView.applyBoldStyle(split.isBest)
        elevationView.applyBoldStyle(split.isBest)

        val slowestSeconds = splitsData.slowestSplit()?.seconds
        val fractionOfSplitTimeRelativeToSlowestSplit: Float =
                computeFraction(seconds, slowestSeconds, splitsData.fastestSplit()?.seconds)

        // The bar and spacer share the row by weight, so a fraction of 0.75 gives the bar three
        // quarters of it. Assigning the params back triggers a new layout.
        barView.layoutParams = (barView.layoutParams as ConstraintLayout.LayoutParams).apply {
            horizontalWeight = fractionOfSplitTimeRelativeToSlowestSplit
        }
        spaceView.layoutParams = (spaceView.layoutParams as ConstraintLayout.LayoutParams).apply {
            horizontalWeight = 1f - fractionOfSplitTimeRelativeToSlowestSplit
        }

        val minColor = ResourcesCompat.getColor(resources, minGradientColor, context.theme)
        val maxColor = ResourcesCompat.getColor(resources, maxGradientColor, context.theme)

        (ContextCompat.getDrawable(context, R.drawable.pace_split_bar) as? GradientDrawable)?.apply {
            mutate()
            orientation = GradientDrawable.Orientation.LEFT_RIGHT
            // The end color is blended from min to max by the same fraction, so faster splits
            // reach closer to the max color while every bar starts at the min color.
            val color = argbEvaluator.evaluate(fractionOfSplitTimeRelativeToSlowestSplit, minColor, maxColor) as Int
            colors = intArrayOf(minColor, color)
            barView.background = this
        } ?: kotlin.run {
            // Without a gradient drawable, the bar falls back to a flat min color.
            barView.background = ColorDrawable(minColor)
        }
    }

    companion object {
        private fun computeFraction(splitSeconds: Int, slowestSplitSeconds: Int?, fastestSplitSeconds: Int?): Float {
            // Pad the range by half of it so that even the slowest split still gets a visible bar.
            val fraction = when {
                // Missing bounds, or equal slowest and fastest times, give a full bar.
                slowestSplitSeconds == null -> 1f
                fastestSplitSeconds == null -> 1f
                slowestSplitSeconds == fastestSplitSeconds -> 1f
                else -> {
                    // Example: slowest 400 s and fastest 300 s give a diff of 100 and padding of
                    // 50. The fastest split scores (100 + 50) / 150 = 1, and the slowest scores 50
                    // / 150, about 0.33.
                    val timeDiff = slowestSplitSeconds - fastestSplitSeconds
                    val subtrahend = timeDiff / 2f
                    ((slowestSplitSeconds - splitSeconds.toFloat()) + subtrahend) / (timeDiff + subtrahend)
                }
            }
            return fraction
        }

        private fun TextView.applyBoldStyle(shouldApply: Boolean) {
            // Passing a null typeface with a style applies that style to the default typeface.
            setTypeface(null, if (shouldApply) Typeface.BOLD else Typeface.NORMAL)
        }
    }
}
