/*
 * Turns a list of fitness disciplines into one request parameter. joinDisciplines builds the
 * value, disciplineKey picks the singular or plural key, and applyDisciplines adds nothing when no
 * value remains.
 */
package app

/**
 * Stores the non-null disciplines as one comma-separated value, keyed by the
 * singular or plural discipline key.
 */
fun applyDisciplines(
    params: RequestParams.Builder,
    disciplines: List<String?>,
    isMulti: Boolean
) {
    val joined = joinDisciplines(disciplines) ?: return
    params.put(disciplineKey(disciplines, isMulti), joined)
}

fun joinDisciplines(disciplines: List<String?>): String? {
    if (disciplines.isEmpty()) {
        return null
    }
    val res = StringBuilder()
    for (discipline in disciplines) {
        if (discipline != null) {
            res.append(discipline).append(',')
        }
    }
    // Drops the trailing comma left by the loop, so ["yoga", null, "run"] becomes "yoga,run".
    if (res.length > 0) {
        res.deleteCharAt (res.length - 1)
    }

    // A list holding only nulls leaves the builder empty, so it yields null just like an empty
    // list.
    return if (res.toString().isEmpty()) null else res.toString()
}

/**
 * The size check counts null entries too, so [null, "yoga"] with isMulti set still selects the
 * plural key.
 */
private fun disciplineKey(disciplines: List<String?>, isMulti: Boolean) =
    if (isMulti && disciplines.size > 1) "fitness_disciplines" else "fitness_discipline"
