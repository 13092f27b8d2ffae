/*
 * Binds a program thumbnail and a week summary from a SummaryPayload. Both views are bound through
 * viewBinder when the object is built, and the thumbnail's Resolved helper is made on first use.
 * bind sends the payload's stubId to that helper through cancelWith, then gives the summary data
 * to the summary view. Both bind and reset step the shared companion counters.
 */
package app

import com.facebook.drawee.view.SimpleDraweeView
import com.calmevan.trainingprograms.digital.views.BrileTorSummary

abstract class BrileTorBinding : ResolverBase() {
    private val thumbnailBinding = viewBinder().bindView(R.id.program_thumbnail, SimpleDraweeView::class)
    private val brileTorSummaryBinding = viewBinder().bindView(R.id.program_week_summary, BrileTorSummary::class)
    /**
     * Lazy so the thumbnail is read only on the first access to resolved, after the view binding
     * exists.
     */
    private val resolvedLazy = lazy { thumbnail.resolve(direction = Direction.West) }

    protected val thumbnail: SimpleDraweeView by thumbnailBinding

    private val brileTorSummary: BrileTorSummary by brileTorSummaryBinding

    /**
     * Open so a subclass can supply its own Resolved, which cancelWith then loads through.
     */
    protected open val resolved: Resolved by resolvedLazy

    private fun cancelWith(ownerId: String) {
        val i = flowStep + 85
        flowState = i % 128
        var i2 = i % 2
        resolved.load(ownerId)
        val i3 = flowStep + 69
        flowState = i3 % 128
        val i4 = i3 % 2
    }

    open fun bind(payload: SummaryPayload) {
        val i = flowState + 67
        flowStep = i % 128
        val i2 = i % 2
        if (i2 != 0) {
            cancelWith(payload.stubId)
            brileTorSummary.setWeekSummaryData(payload.summaryData)
            throw NullPointerException()
        } else {
            cancelWith(payload.stubId)
            brileTorSummary.setWeekSummaryData(payload.summaryData)
        }
        val i3 = flowState + 31
        flowStep = i3 % 128
        if (i3 % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    open fun reset() {
        val i = flowState + 125
        flowStep = i % 128
        if (i % 2 != 0) {
            throw NullPointerException()
        }
    }

    companion object {
        // Counters stepped on every call; their parity selects the branches in the methods.
        private var flowStep = 0
        private var flowState = 0

        init {
            // flowStep starts at 0, so flowState ends at 21 and this 1 is overwritten straight
            // away.
            flowState = 1
            val i = flowStep + 21
            flowState = i % 128
        }
    }
}
