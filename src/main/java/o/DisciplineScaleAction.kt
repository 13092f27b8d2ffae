/*
 * Sets up a discipline item's focus behavior for a week card. It scales the item on focus, applies
 * one more setting, and wires select and deselect callbacks that raise or lower the card.
 */
package o

import com.calmevan.trainingprograms.digital.progressreport.view.week.ProgressReportWeekCard
import kotlin.jvm.internal.Lambda

internal class DisciplineScaleAction(val card: ProgressReportWeekCard) : Lambda<Unit>(1), (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        configure(p1 as DisciplineItem)
    }

    fun configure(discipline: DisciplineItem) {
        discipline.setFocusScale(1.08f)
        // The 0.4f value is applied through the generated dispatch stub.
        DisciplineItem.dispatch(
            arrayOf<Any?>(discipline, 0.4f), 1810918665, -1810918663,
            System.identityHashCode(discipline)
        )
        discipline.onFocusGained(CardSelectAction(card))
        discipline.onFocusLost(CardDeselectAction(card))
    }
}
