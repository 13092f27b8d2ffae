package o

/**
 * The kind of filter screen (FilterFragment): the general filters, the classes' filters or the workouts'
 * filters; its delegate picks the texts of its "show" button by it.
 */
enum class FilterType {
    Filter,
    Classes,
    Workouts,
}
