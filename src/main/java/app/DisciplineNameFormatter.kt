/*
 * Turns a list of fitness discipline DTOs into one display string. Each DTO is mapped to its
 * discipline type and then to a display name, keeping list order. The list formatter joins the
 * names, either with its default style or with a style the caller passes in.
 */
package app

import com.raltabex.dto.FitnessDiscipline

class DisciplineNameFormatter @Injectable constructor(
    private val listFormatter: ListFormatter,
    private val disciplineNames: DisciplineDisplayNames
) {

    fun format(disciplines: List<FitnessDiscipline>): String =
        listFormatter.format(
            *disciplines
                .map { DisciplineTypes.fromDto(it).let(disciplineNames::displayName) }
                .toTypedArray()
        )

    fun format(style: ListFormatter.Style, disciplines: List<FitnessDiscipline>): String =
        listFormatter.format(
            style,
            *disciplines
                .map { DisciplineTypes.fromDto(it).let(disciplineNames::displayName) }
                .toTypedArray()
        )
}
