/*
 * Builds an analytics event describing a viewed stack of classes. The init block derives all
 * properties from stackedClasses at construction. Fitness discipline values, flattened class type
 * names and per-class lengths are each joined by ListJoiner into one value, while class ids are
 * stored as a list. getName supplies the fixed event name.
 */
package o

import analytics.AnalyticsEvent

class StackedClassesViewedEvent(source: String, stackedClasses: List<StackedClassItem>) : AnalyticsEvent() {

    companion object {
        private var stepA: Int = 1
        private var stepB: Int = 0
    }

    init {
        val fitnessDisciplines = ListJoiner.join(stackedClasses.map {
            val analyticsValue = it.classInfo().fitnessDiscipline.analyticsValue
            val i = stepA + 29
            stepB = i % 128
            val i1 = i % 2
            analyticsValue
        })
        // flatMap flattens type names across classes, so a class with two types adds two entries
        // and a class with none adds nothing. The joined value can therefore hold more entries
        // than the stack has classes.
        val classTypes = ListJoiner.join(stackedClasses.flatMap {
            val i = stepA + 97
            stepB = i % 128
            val classTypeNames = it.classInfo().classTypeNames
            if (i % 2 != 0) {
                try {
                    (null as Array<Any>).size
                } catch (th: Throwable) {
                    throw th
                }
            }
            classTypeNames
        })
        val classLengths = ListJoiner.join(stackedClasses.map { StackStats.lengthOf(it).toString() })
        // Both counts come from stackedClasses.size, so the playable count equals the stack count
        // here. An empty list gives 0 for both.
        putProperty("Number Of Classes In Stack", stackedClasses.size)
        putProperty("Stack Length", StackStats.totalLength(stackedClasses))
        putProperty("Number of Playable Classes", stackedClasses.size)
        // Unlike the other per-class fields, ids are put as a list and not joined by ListJoiner.
        val classIds = stackedClasses.map {
            val i = stepB + 49
            stepA = i % 128
            val id = it.classInfo().id
            if (i % 2 == 0) {
                try {
                    (null as Any).hashCode()
                } catch (th: Throwable) {
                    throw th
                }
            }
            id
        }
        putProperty("Stacked Class IDs", classIds)
        putProperty("Stacked Class Fitness Disciplines", fitnessDisciplines)
        putProperty("Stacked Class Types", classTypes)
        putProperty("Stacked Class Lengths", classLengths)
        putProperty("Source", source)
    }

    override fun getName(): String {
        val i = stepA + 115
        stepB = i % 128
        val i2 = i % 2
        val i3 = stepA + 87
        stepB = i3 % 128
        if ((if (i3 % 2 != 0) 0 else 1) != 0) {
            return "Viewed Stacked Classes"
        }
        try {
            (null as Array<Any>).size
            return "Viewed Stacked Classes"
        } catch (th: Throwable) {
            throw th
        }
    }
}
