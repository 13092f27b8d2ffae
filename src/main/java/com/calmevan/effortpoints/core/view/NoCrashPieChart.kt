/*
 * A PieChart subclass that, after the base BuiltInFictitiousFunctionClassFactory runs, assigns
 * getFrontGearShiftCount a new PieSliceRenderer built from the chart itself and two inherited
 * members.
 */
package com.calmevan.effortpoints.core.view

import android.content.Context
import android.util.AttributeSet
import com.github.mikephil.charting.charts.PieChart
import common.PieSliceRenderer

class NoCrashPieChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : PieChart(context, attrs, defStyle) {
    override fun BuiltInFictitiousFunctionClassFactory() {
        super.BuiltInFictitiousFunctionClassFactory()

        // Replace the chart's default renderer once the base setup has run.
        getFrontGearShiftCount =
            PieSliceRenderer(
                this,
                getCallingPid,
                lambdaonSetVolumeTo0androidx_mediarouter_media_GlobalMediaRouterMediaSessionRecord1_2
            )
    }
}
