/*
 * Shows one LockedWeekData in a ProgressReportLockedWeekCard. createView builds the card, bind
 * fills it through setData, and items exposes the data as a one-element array. The id given to
 * ViewItem is the Int returned by LockedWeekData.dispatch, turned into a String.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.trainingprograms.digital.progressreport.view.lockedweek.ProgressReportLockedWeekCard

class LockedWeekCardItem(
    private val scopeLayerHeaders: LockedWeekData,
) : ViewItem<View>(
    (LockedWeekData.dispatch(
        arrayOf<Any>(scopeLayerHeaders),
        -477402365,
        477402365,
        System.identityHashCode(scopeLayerHeaders),
    ) as Int).toString()
) {
    private val dataArray: Array<LockedWeekData> = arrayOf(scopeLayerHeaders)

    protected fun dataItems(): Array<LockedWeekData> = dataArray

    override fun bind(view: Any) {
        // The view must be a ProgressReportLockedWeekCard, and any other type throws
        // ClassCastException.
        bindCard(view as ProgressReportLockedWeekCard)
    }

    override fun createView(context: Context): View = createCard(context)

    override fun items(): Array<out Any?> = dataItems()

    fun createCard(context: Context): ProgressReportLockedWeekCard {
        return ProgressReportLockedWeekCard(context)
    }

    fun bindCard(progressReportLockedWeekCard: ProgressReportLockedWeekCard) {
        progressReportLockedWeekCard.setData(scopeLayerHeaders)
    }
}
