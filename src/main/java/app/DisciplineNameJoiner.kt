/*
 * Converts each fitness discipline with DisciplineConverter, maps the result through
 * mapper.scheduleImpl, and joins the strings in list order with TextListJoiner. The second
 * overload passes a chosen Style to the joiner.
 */
package app

import com.raltabex.dto.FitnessDiscipline
import o.CircularRevealFrameLayout

class DisciplineNameJoiner @InjectConstructor constructor(
    private val joiner: TextListJoiner,
    private val mapper: CircularRevealFrameLayout
) {

    fun joinDisciplines(disciplines: List<FitnessDiscipline>): String {
        return joiner.join(*disciplines.map { mapper.scheduleImpl(DisciplineConverter.convert(it)) }.toTypedArray())
    }

    fun joinDisciplines(style: TextListJoiner.Style, disciplines: List<FitnessDiscipline>): String {
        return joiner.join(style, *disciplines.map { mapper.scheduleImpl(DisciplineConverter.convert(it)) }.toTypedArray())
    }
}
