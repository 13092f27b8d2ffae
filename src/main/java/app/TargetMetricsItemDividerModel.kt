/*
 * Builds a TargetMetricsItemDividerView for a model keyed by a fixed id string passed to the
 * EpoxyViewModel base. createView delegates to createDividerView, which makes a fresh view on each
 * call.
 */
package app

import android.content.Context
import android.view.View
import com.calmevan.inclass.instructed.drawer.left.targetmetrics.TargetMetricsItemDividerView

class TargetMetricsItemDividerModel : EpoxyViewModel("targetMetricsItemDividerEpoxyModel") {
    override fun createView(context: Context): View {
        val zero = 2 % 2
        val next = counterA + 39
        counterB = next % 128
        val parity = next % 2
        // The concrete divider type is returned widened to View, as the overridden signature
        // requires.
        val view: View = createDividerView(context)
        val check = counterB + 101
        counterA = check % 128
        if (check % 2 != 0) {
            throw NullPointerException()
        }
        return view
    }

    fun createDividerView(context: Context): TargetMetricsItemDividerView {
        val zero = 2 % 2
        val view = TargetMetricsItemDividerView(context)
        val next = counterA + 107
        counterB = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return view
    }

    // Counters behind the parity checks in the methods above.
    private companion object {
        var counterA = 0
        var counterB = 1
    }
}
