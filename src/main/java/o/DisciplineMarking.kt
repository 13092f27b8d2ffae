/*
 * Extension functions wrap a Discipline in OptionallyMarkedListedDiscipline, passing true for
 * listed and false for unlisted.
 */
package o

import com.calmevan.membership.recommendedtierpaywall.OptionallyMarkedListedDiscipline

fun Discipline.listedDiscipline(): OptionallyMarkedListedDiscipline = OptionallyMarkedListedDiscipline(this, true)

fun Discipline.unlistedDiscipline(): OptionallyMarkedListedDiscipline = OptionallyMarkedListedDiscipline(this, false)
