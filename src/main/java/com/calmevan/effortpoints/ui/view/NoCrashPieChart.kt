package com.calmevan.effortpoints.ui.view

import android.content.Context
import android.util.AttributeSet
import com.github.mikephil.charting.charts.PieChart
import o.NoCrashPieChartRenderer

class NoCrashPieChart @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : PieChart(context, attrs, defStyle) {

    override fun o() {
        super.o()

        // Replace the renderer set up by the base chart with the crash-safe one
        q = NoCrashPieChartRenderer(this, mAnimator, mViewPortHandler)
    }
}
