/*
 * Callable run on unfocus that sets the card's translationZ back to zero, undoing CardRaiseAction.
 */
package o

import android.view.View
import com.calmevan.trainingprograms.digital.progressreport.view.lockedweek.ProgressReportLockedWeekCard

internal class CardLowerAction(private val card: ProgressReportLockedWeekCard) : (View) -> Unit {
    override fun invoke(virtualView: View) {
        lowerCard(virtualView)
    }

    /**
     * The View argument is ignored; only the captured card changes.
     */
    fun lowerCard(virtualView: View) {
        card.apply { translationZ = 0F }
    }
}
