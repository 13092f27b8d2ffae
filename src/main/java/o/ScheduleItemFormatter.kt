/*
 * Builds a display line from a name and the label of a discipline's key.
 */
package o

import com.raltabex.dto.FitnessDiscipline
import javax.inject.Inject

class ScheduleItemFormatter @Inject constructor(private val labelProvider: LabelProvider) {

    fun format(
        name: String,
        discipline: FitnessDiscipline,
    ): String {
        // Two non-breaking spaces on each side of the dot keep the line from wrapping around it.
        return "$name\u00A0\u00A0·\u00A0\u00A0${
            labelProvider.label(
                DisciplineKeys.keyOf(
                    discipline
                )
            )
        }"
    }

}
