/*
 * Describes one analytics event: its constructor records the class id, class title, plan day and
 * source under fixed property keys. getName returns a constant event name. The stateA and stateB
 * counters live in the companion object, so all instances share them.
 */
package o

import analytics.AnalyticsEvent as invokeHandlers

class TappedRefreshPlanWorkoutEvent(
    classId: String,
    classTitle: String,
    personalizedPlanDay: String,
    source: String
) : invokeHandlers() {

    override fun getName(): String {
        val current = stateA
        val first = current + 115
        stateB = first % 128
        val second = current + 123
        stateB = second % 128
        if (second % 2 != 0) {
            throw NullPointerException()
        }
        // The name is the same for every instance, whatever properties were stored.
        return "Tapped Refresh Plan Workout"
    }

    init {
        // init runs after the superclass constructor, so putProperty acts on a fully built base
        // event. The four keys are fixed strings that receivers of this event match on.
        putProperty("Class ID", classId)
        putProperty("Class Title", classTitle)
        putProperty("Personalized Plan Day", personalizedPlanDay)
        putProperty("Source", source)
    }

    companion object {
        private var stateA = 1
        private var stateB = 0
    }
}
