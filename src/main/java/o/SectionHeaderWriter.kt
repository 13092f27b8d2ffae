/*
 * Pairs a text label with a SimpleMetricsSectionHeaderView. valueOf builds a new header view.
 * cancel casts the given view, runs the parent's cancel, and then passes the label to
 * view.cancelAll().valueOf. The id given to the parent is label.hashCode(). The span depends only
 * on the shared counters, never on the arguments.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.inclass.tabs.metrics.section.SimpleMetricsSectionHeaderView

/**
 * Two writers with equal labels get the same id from label.hashCode().
 */
class SectionHeaderWriter(@JvmField val label: String) :
    ViewItem<SimpleMetricsSectionHeaderView>(label.hashCode()) {
    override fun cancel(view: Any?) {
        slot = (sequence + 15) % 128
        bind(view as SimpleMetricsSectionHeaderView)
        slot = (sequence + 105) % 128
    }

    override fun valueOf(context: Context): View {
        sequence = (slot + 119) % 128
        val `object` = createView(context)
        val next = slot + 71
        sequence = next % 128
        if (next % 2 != 0) {
            15 / 0
        }
        return `object`
    }

    /**
     * Makes a new view on every call, so no view is reused across calls.
     */
    fun createView(context: Context): SimpleMetricsSectionHeaderView {
        val view = SimpleMetricsSectionHeaderView(context)
        sequence = (slot + 93) % 128
        return view
    }

    fun bind(view: SimpleMetricsSectionHeaderView) {
        val start = sequence + 25
        slot = start % 128
        if (start % 2 != 0) {
            // The parent's cancel runs before the label is applied to the view.
            super.cancel(view)
            view.cancelAll().valueOf(label)
        } else {
            super.cancel(view)
            view.cancelAll().valueOf(label)
            15 / 0
        }
    }

    override fun cancelAll(spanCount: Int, position: Int, itemCount: Int): Int {
        val start = sequence + 111
        slot = start % 128
        // The arguments play no part here. With sequence 0, start is 111 and odd, giving 2. With
        // sequence 1, start is 112 and even, giving 4.
        val `object` = if (start % 2 == 0) {
            4
        } else {
            2
        }
        val next = slot + 49
        sequence = next % 128
        if (next % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return `object`
    }
    /**
     * These counters are shared by all instances, so calls on one writer change what another
     * returns from cancelAll.
     */
    companion object {
        // Call counters advanced by each method
        private var slot = 1
        private var sequence = 0

    }
}
