package shared

/** The sample frequencies of the time-by-discipline chart (see ChartFrequency.toTimeByDisciplineFrequency). */
enum class TimeByDisciplineFrequency {
    WEEKLY,
    MONTHLY,
    YEARLY,
    ALL_TIME,
}
