package o

/**
 * The disciplines of the just-work-out picker (o.DisciplineRepository keeps them in order by name):
 * the just-work-out portal's workout types.
 */
typealias Discipline = WorkoutType

/** This list without the given item. */
fun <T> List<T>.without(item: T): List<T> = filter { it != item }

/** This list without the items that match. */
fun <T> List<T>.withoutMatching(predicate: (T) -> Boolean): List<T> = filterNot(predicate)

/** A just-work-out discipline under the name its item view and the quick-start sheet take it by. */
typealias FitnessDiscipline = WorkoutType
