/*
 * Callback that raises a week card to elevation 1 and marks it activated when focus arrives, the
 * counterpart of the deselect callback.
 */
package o

import android.view.View
import com.calmevan.trainingprograms.digital.progressreport.view.week.ProgressReportWeekCard
import kotlin.jvm.internal.Lambda

internal class CardSelectAction(val card: ProgressReportWeekCard) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Any non-View argument throws ClassCastException; the view is not used, only the card
        // captured at construction.
        onSelected(p1 as View)
    }

    fun onSelected(view: View) {
        card.run { translationZ = 1.0f; isActivated = true }
    }
}
