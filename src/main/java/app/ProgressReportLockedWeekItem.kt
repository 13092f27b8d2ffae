/*
 * Wraps one progress-report week as a list item keyed by its id, creating a locked-week card and
 * passing the whole week to it on bind.
 */
package app

import android.content.Context
import com.calmevan.trainingprograms.digital.progressreport.view.lockedweek.ProgressReportLockedWeekCard

internal class ProgressReportLockedWeekItem(private val item: ProgressReportWeek) : ViewItem<ProgressReportLockedWeekCard>(item.id().toString()) {
    /**
     * Diffing compares the wrapped week itself.
     */
    override fun diffContents(): Array<out Any> = items
    protected val items: Array<ProgressReportWeek> = arrayOf(item)
    override fun bind(card: ProgressReportLockedWeekCard) {
        card.setData(item)
    }
    override fun createView(context: Context): ProgressReportLockedWeekCard = ProgressReportLockedWeekCard(context)
}
