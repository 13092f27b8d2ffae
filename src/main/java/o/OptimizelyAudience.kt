/*
 * Builds an analytics event named "Viewed Stacked Classes" from a source label and a list of
 * stacked classes. The init block reads each entry's class details and length, joins disciplines,
 * class types and lengths into property strings, then records counts, the stack length, class ids
 * and the source as event properties.
 */
package o

import analytics.AnalyticsEvent

class OptimizelyAudience(
    source: String,
    stack: List<@JvmSuppressWildcards StackedClass>
) : AnalyticsEvent() {

    override fun getName(): String = "Viewed Stacked Classes"

    init {
        val classesFitnessDisciplines =
            stack.map {
                it.classDetails().fitnessDiscipline.analyticsValue
            }.toPropertyString()
        val classesClassTypes =
            stack.flatMap {
                it.classDetails().classTypeNames
            }.toPropertyString()
        val classesDurations =
            stack.map {
                it.classLength().toString()
            }.toPropertyString()

        putProperty("Number Of Classes In Stack", stack.size)
        putProperty("Stack Length", stack.stackLength())
        putProperty("Number of Playable Classes", stack.size)
        putProperty("Stacked Class IDs", stack.map { it.classDetails().id })
        putProperty("Stacked Class Fitness Disciplines", classesFitnessDisciplines)
        putProperty("Stacked Class Types", classesClassTypes)
        putProperty("Stacked Class Lengths", classesDurations)
        putProperty("Source", source)
    }
}
