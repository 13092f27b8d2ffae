/*
 * Builds the analytics event sent when recommended classes are shown, recording the source, how
 * many classes there were, and their class IDs in list order. An empty list gives a count of 0 and
 * an empty ID list. Two companion counters, advanced modulo 128, choose between paired branches in
 * init and getName.
 */
package o

import analytics.AnalyticsEvent
import com.calmevan.findfirstclass.SurveyRecommendationDomainModel

class ViewedRecommendedClassesEvent(source: RecommendationSource, classes: List<SurveyRecommendationDomainModel>) : AnalyticsEvent() {

    companion object {
        private var branchCounter = 0
        private var branchToggle = 1
    }

    init {
        putProperty("Source", source.analyticsName)
        putProperty("Number of Classes", classes.size)
        // Sized to the class count up front, so the IDs keep the same order as the input list.
        val classIds = ArrayList<Any?>(classes.size)
        val iterator = classes.iterator()
        2 % 2

        while (iterator.hasNext()) {
            val step = branchCounter + 63
            branchToggle = step % 128
            if (step % 2 == 0) {
                classIds.add(iterator.next().classId)
                val divisionTrap = 49 / 0
                continue
            }
            classIds.add(iterator.next().classId)
        }

        // Added after the loop, so it holds every class ID by the time it is recorded.
        putProperty("Class IDs", classIds)
        val endStep = branchCounter + 105
        branchToggle = endStep % 128
        if (endStep % 2 == 0) {
            val divisionTrap = 60 / 0
        }
    }

    /**
     * This fixed string is the event's name; the counters are updated before it is returned.
     */
    override fun getName(): String {
        2 % 2
        val base = branchCounter
        val step = base + 11
        branchToggle = step % 128
        step % 2
        val nextStep = base + 113
        branchToggle = nextStep % 128
        if (nextStep % 2 == 0) {
            throw NullPointerException()
        }
        return "Viewed Recommended Classes"
    }
}
