/*
 * Builds the "Viewed Class Group" analytics event. The constructor reads a class group's name, id,
 * sub-navigation flag and sections, derives counts from the sections, and stores everything as
 * properties before appending the featured-module properties.
 */
package o

import analytics.AnalyticsEvent
import com.raltabex.analytics.core.inclass.FeaturedModuleProperties

class ViewedClassGroup(
    classGroup: ClassGroup,
    sourceName: String?,
    moduleProperties: FeaturedModuleProperties?,
) : AnalyticsEvent() {

    init {
        // A null source name is reported as the library default.
        val contentSource = sourceName ?: "Collections Library"

        // The group name is read through the class group's static accessor
        val contentGroupName = ClassGroup.resolveName(
            arrayOf<Any?>(classGroup),
            510712128,
            -510712128,
            System.identityHashCode(classGroup),
        ) as String?
        val contentGroupId = classGroup.groupId()
        val hasSectionSubNav = classGroup.hasSubNav()
        // Headers count as present only if the first section has one, so an empty group reports
        // false.
        val hasSectionHeaders = classGroup.sections().firstOrNull()?.header() != null
        // Counts classes with at least one user workout. For example, sections of 3 and 2 classes
        // with 1 and 2 taken give 3.
        val classesTaken = classGroup.sections().sumOf { it.classes().count { it.content().totalUserWorkouts > 0 } }
        val classesInContentGroup = classGroup.sections().sumOf { it.classes().count() }
        // Each section is reported as one week.
        val numberOfWeeks = classGroup.sections().count()

        putProperty("Source", contentSource)
        putProperty("Class Group Name", contentGroupName)
        putProperty("Class Group ID", contentGroupId)
        putProperty("Class Group Type", "Collection")
        putProperty("Has Section Sub Nav", hasSectionSubNav)
        putProperty("Has Section Headers", hasSectionHeaders)
        putProperty("Classes Taken", classesTaken)
        putProperty("Number of Classes", classesInContentGroup)
        putProperty("Number of Weeks", numberOfWeeks)
        putAllProperties(FeaturedModuleAnalytics(moduleProperties).properties)
    }

    override fun getName(): String = "Viewed Class Group"

}
