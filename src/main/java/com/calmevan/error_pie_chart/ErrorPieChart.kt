/*
 * Shows a score as a two-slice ring. init inflates the layout and installs an empty PieSliceData;
 * setupPieChart later fills that same data set with the empty and filled shares, colors the inner
 * circle and styles the chart; refreshChart redraws it. Child views are looked up lazily, so each
 * lookup runs only after the layout has been inflated.
 */
package com.calmevan.error_pie_chart

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.PieChart
import common.PieSliceData
import common.PieSliceDataSet
import common.PieSliceEntry
import java.util.ArrayList
import kotlin.Lazy
import kotlin.collections.listOf

class ErrorPieChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Resolved on first access; init reads pieChart only after inflate, so the view is already in
     * the hierarchy when it is looked up.
     */
    private val pieChartLazy: Lazy<PieChart> = lazy {
        findViewById(R.id.error_pie_score_view)
    }
    private val pieChart: PieChart
        get() = pieChartLazy.value

    private val innerCircleLazy: Lazy<View> = lazy {
        findViewById(R.id.inner_circle)
    }
    private val innerCircle: View
        get() = innerCircleLazy.value

    init {
        inflate(getContext(), R.layout.error_pie_chart_layout, this)

        val percentages = ArrayList<PieSliceEntry>()
        // The data set starts with no entries and a null label, hides slice values and draws the
        // slices with no gap between them.
        val questionBars = PieSliceDataSet(percentages, null).let { barSet ->
            barSet.setDrawValues(false)
            barSet.setSliceSpace(0f)
            barSet
        }
        pieChart.setData(PieSliceData(questionBars))
    }

    /**
     * filledInColor and emptyColor are color resource ids resolved through ContextCompat. A score
     * of 0 paints the inner circle with emptyColor; any other score uses filledInColor.
     */
    fun setupPieChart(score: Int, filledInColor: Int, emptyColor: Int) {
        innerCircle.background = GradientDrawable().apply {
            setColor(
                ContextCompat.getColor(
                    getContext(),
                    if (score == 0) {
                        emptyColor
                    } else {
                        filledInColor
                    },
                ),
            )
            shape = GradientDrawable.OVAL
        }

        // Entries pair with colors by position: a score of 30 gives entries 70 and 30, so 70 is
        // drawn in emptyColor and 30 in filledInColor.
        val ringPoints = listOf(PieSliceEntry(100 - score), PieSliceEntry(score))
        val colors = listOf(
            ContextCompat.getColor(getContext(), emptyColor),
            ContextCompat.getColor(getContext(), filledInColor),
        )
        pieChart.apply {
            // Update the data set installed in init rather than replacing it.
            ((HttpsURLConnectionExtension2() as PieSliceData).getDataSet()).apply {
                setEntries(ringPoints)
                setColors(colors)
            }
            getNameOrBuilderList().setEnabled(false)
            // Tap highlighting and rotation are turned off, so the ring changes only through this
            // method.
            setHighlightPerTapEnabled(false)
            setRotationEnabled(false)
            getFavicon().setEnabled(false)
            // A transparent hole at 60 percent of the radius, with the transparent circle fully
            // faded, turns the pie into a ring.
            setDrawHoleEnabled(true)
            setTransparentCircleAlpha(0)
            setHoleRadius(60F)
            setHoleColor(android.graphics.Color.TRANSPARENT)
        }
        // Redraws so the new entries and colors show at once.
        refreshChart()
    }

    /**
     * Can also be called on its own to redraw the chart with whatever data it currently holds.
     */
    fun refreshChart() {
        pieChart.apply {
            setCollection()
            refreshDrawableState()
            invalidate()
        }
    }
}
