/*
 * List item that displays one week's data in a ProgressReportWeekCard. Its key is the week's key
 * as a string, and it binds that same week into the card.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.trainingprograms.digital.progressreport.view.week.ProgressReportWeekCard

class WeekCardItem(
    private val week: WeekData
) : BaseCardItem(week.key().toString()) {

    protected val weekItems = arrayOf(week)

    override fun bindables(): Array<out Any> = weekItems

    /**
     * The cast throws if the view passed in is not a ProgressReportWeekCard.
     */
    override fun bind(view: Any) = bindCard(view as ProgressReportWeekCard)

    override fun createView(context: Context): View = createCard(context)

    fun createCard(context: Context): ProgressReportWeekCard {
        return ProgressReportWeekCard(context)
    }

    fun bindCard(card: ProgressReportWeekCard) {
        card.setData(week)
    }
}
