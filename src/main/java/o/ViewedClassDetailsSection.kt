/*
 * Builds the "Viewed Class Details Section" analytics event. The constructor stores the workout's
 * analytics properties, the current section name, the optional previous section name, the in-view
 * section names in list order, and the navigation method's enum name. getName returns the fixed
 * event name.
 */
package o

import analytics.AnalyticsEvent
import com.calmevan.circuits.dto.CircuitsWorkoutFullData

class ViewedClassDetailsSection(
    workout: CircuitsWorkoutFullData,
    section: ClassDetailSection,
    previousSection: ClassDetailSection?,
    sectionsInView: List<ClassDetailSection>,
    navigationMethod: NavigationMethod
) : AnalyticsEvent() {

    init {
        putAllProperties(WorkoutAnalyticsProperties(workout).values())
        putProperty("Class Detail Section", section.details().analyticsName())
        // When there is no previous section, the property is left out rather than stored as null.
        if (previousSection != null) {
            putProperty("Previous Class Details Section", previousSection.details().analyticsName())
        }
        // The list is sized to the input, and an empty input still records an empty list.
        val sectionNames = ArrayList<Any?>(sectionsInView.size)
        val i = counter + 85
        shadowCounter = i % 128
        for (item in sectionsInView) {
            // shadowCounter is not written in the loop, so j is the same on every pass. From the
            // starting counters it is 86 + 57 = 143, which is odd.
            val j = shadowCounter + 57
            counter = j % 128
            sectionNames.add(item.details().analyticsName())
            if (j % 2 == 0) {
                // Even parity dereferences null.
                val array: Array<Any>? = null
                array!!.size
            }
            val k = shadowCounter + 125
            counter = k % 128
        }
        putProperty("Class Detail Sections In View", sectionNames)
        // The value is the enum constant's name, so renaming a NavigationMethod constant changes
        // the reported value.
        putProperty("Navigation Method", navigationMethod.name)
    }

    override fun getName(): String {
        val i = shadowCounter + 115
        counter = i % 128
        val j = counter + 17
        shadowCounter = j % 128
        return "Viewed Class Details Section"
    }

    companion object {
        // Counters mixed into the control flow on each call.
        private var counter = 1
        private var shadowCounter = 0
    }
}
