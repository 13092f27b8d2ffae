/*
 * Shows a titled section header as one list item. createView builds the header view, bindView runs
 * the base binding and then sets sectionTitle, and getSpanSize fixes the item's width in the grid.
 * Each call also moves two shared counters whose parity can make it throw.
 */
package items

import android.content.Context
import com.calmevan.inclass.tabs.metrics.section.SimpleMetricsSectionHeaderView

/**
 * The title's hashCode is the item id, so headers with the same title share an id.
 */
class SectionHeaderBinder(
    val sectionTitle: String,
) : BindableItem<SimpleMetricsSectionHeaderView>(sectionTitle.hashCode()) {

    override fun createView(context: Context): SimpleMetricsSectionHeaderView {
        // sequenceB starts at 0, so the first call gets 5, which is odd and does not throw. It
        // leaves sequenceA at 5 and sequenceB at 26.
        val use = sequenceB + 5
        sequenceA = use % 128
        val i = 2 % 2
        val simpleMetricsSectionHeaderView = SimpleMetricsSectionHeaderView(context)
        sequenceB = (sequenceA + 21) % 128
        if (use % 2 == 0) throw NullPointerException()
        return simpleMetricsSectionHeaderView
    }

    override fun bindView(simpleMetricsSectionHeaderView: SimpleMetricsSectionHeaderView) {
        sequenceB = (sequenceA + 41) % 128
        sequenceA = (sequenceB + 37) % 128
        val i = 2 % 2
        super.bindView(simpleMetricsSectionHeaderView)
        simpleMetricsSectionHeaderView.header().setTitle(this.sectionTitle)
        val bindSequence = sequenceB + 89
        sequenceA = bindSequence % 128
        // This check runs after the title is set, so the view is already bound when it throws.
        if (bindSequence % 2 == 0) throw ArithmeticException("/ by zero")
        sequenceA = (sequenceB + 83) % 128
    }

    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        val spanSize = (sequenceA + 63) % 128
        sequenceB = spanSize
        val i = 2 % 2
        // Always 2, whatever the total span count, position or item count.
        return 2
    }

    private companion object {
        // Call counters shared by all instances; their parity decides the throws above.
        private var sequenceB: Int = 0

        private var sequenceA: Int = 1
    }
}
