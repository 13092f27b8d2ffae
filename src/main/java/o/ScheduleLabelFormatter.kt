/*
 * Builds a schedule label from a prefix and a discipline name formatted by the injected view,
 * joined by a middle dot.
 */
package o

import com.raltabex.dto.FitnessDiscipline

class ScheduleLabelFormatter @InjectConstructor constructor(private val view: CircularRevealFrameLayout) {

    fun formatLabel(prefix: String, discipline: FitnessDiscipline): String {
        // Two non-breaking spaces on each side of the dot keep the separator from wrapping onto
        // its own line.
        val label = "$prefix\u00A0\u00A0·\u00A0\u00A0${view.scheduleImpl(discipline.disciplineName())}"
        val check = branchSeed + 47
        branchState = check % 128
        // Opaque counter check; never throws while branchSeed stays even.
        if (check % 2 == 0) {
            throw NullPointerException()
        }
        return label
    }

    companion object {
        private var branchState = 1
        private var branchSeed = 0
    }
}
