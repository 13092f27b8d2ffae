/*
 * Callback that drops a week card back to zero elevation and clears its activated state when focus
 * leaves.
 */
package o

import android.view.View
import com.calmevan.trainingprograms.digital.progressreport.view.week.ProgressReportWeekCard
import kotlin.jvm.internal.Lambda

internal class CardDeselectAction(val card: ProgressReportWeekCard) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Any non-View argument throws ClassCastException; the view is not used, only the card
        // captured at construction.
        onDeselected(p1 as View)
    }

    fun onDeselected(view: View) {
        card.run { translationZ = 0.0f; isActivated = false }
    }
}
