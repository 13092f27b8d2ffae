/*
 * Callable run on focus that lifts the card by setting its translationZ to 1.
 */
package o

import android.view.View
import com.calmevan.trainingprograms.digital.progressreport.view.lockedweek.ProgressReportLockedWeekCard

internal class CardRaiseAction(private val card: ProgressReportLockedWeekCard) : (View) -> Unit {
    override fun invoke(virtualView: View) {
        raiseCard(virtualView)
    }

    /**
     * The View argument is ignored; only the captured card changes.
     */
    fun raiseCard(virtualView: View) {
        card.apply { translationZ = 1.0F }
    }
}
