/*
 * Builds the analytics event for viewing a class details section. All properties are filled at
 * construction from the workout data and the section arguments.
 */
package app

import com.calmevan.circuits.dto.CircuitsWorkoutFullData

class ViewedClassDetailsSectionEvent(allClassForLocation: CircuitsWorkoutFullData, detailSection: ClassDetailSection, previousDetailSection: ClassDetailSection?, idsOfSectionsInView: List<ClassDetailSection>, navigationMethod: NavigationMethod) : AnalyticsEvent() {
    override fun getName() = "Viewed Class Details Section"

    init {
        putAllProperties(CircuitsWorkoutProperties(allClassForLocation).toMap())
        putProperty("Class Detail Section", detailSection.sectionType().analyticsName())
        // With no previous section, the property is omitted rather than sent empty.
        if (previousDetailSection != null) {
            putProperty("Previous Class Details Section", previousDetailSection.sectionType().analyticsName())
        }
        // Sections in view are sent as a list of analytics names in the order given.
        putProperty("Class Detail Sections In View", idsOfSectionsInView.map { it.sectionType().analyticsName() })
        putProperty("Navigation Method", navigationMethod.name)
    }
}
