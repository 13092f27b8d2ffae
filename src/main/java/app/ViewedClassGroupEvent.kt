/*
 * Builds an analytics event named "Viewed Class Group" whose properties are computed once, in the
 * init block, from the class group and the given source. It records counts derived from the
 * group's sections and a fixed type of "Collection". The featured-module properties are added
 * last.
 */
package app

import com.raltabex.analytics.core.inclass.FeaturedModuleProperties

class ViewedClassGroupEvent(
    classGroup: ClassGroup,
    source: String?,
    properties: FeaturedModuleProperties?
) : AnalyticsEvent() {

    override fun getName() = "Viewed Class Group"

    init {
        // A null source is recorded as "Class Group Library".
        val sourceName = source ?: PROPERTY_LIBRARY
        val groupName = classGroup.groupName()
        val groupId = classGroup.groupId()
        val hasSubNav = classGroup.hasSubNav()
        // Only the first section's header is checked, and an empty section list gives false.
        val hasHeaders = classGroup.sectionList().firstOrNull()?.header() != null
        val classCount = classGroup.sectionList().sumOf { it.classes().size }
        // A class counts as taken when its total user workouts is above zero; for sections with 3
        // and 2 classes and one taken in each, this gives 5 classes, 2 taken and 2 weeks.
        val classesTaken = classGroup.sectionList().sumOf { section ->
            section.classes().count { it.details().getTotalUserWorkouts() > 0 }
        }
        // Each section counts as one week.
        val weekCount = classGroup.sectionList().size

        putProperty(PROPERTY_SOURCE, sourceName)
        putProperty(PROPERTY_CLASS_GROUP_NAME, groupName)
        putProperty(PROPERTY_CLASS_GROUP_ID, groupId)
        putProperty(PROPERTY_CLASS_GROUP_TYPE, CLASS_GROUP_TYPE_COLLECTION)
        putProperty(PROPERTY_HAS_SECTION_SUB_NAV, hasSubNav)
        putProperty(PROPERTY_HAS_SECTION_HEADERS, hasHeaders)

        putProperty(PROPERTY_CLASSES_TAKEN, classesTaken)
        putProperty(PROPERTY_NUMBER_OF_CLASSES, classCount)
        putProperty(PROPERTY_NUMBER_OF_WEEKS, weekCount)

        // properties may be null and is passed to FeaturedModuleEventProperties unchanged.
        putAllProperties(FeaturedModuleEventProperties(properties).getProperties())
    }

    private companion object {
        private const val PROPERTY_SOURCE = "Source"
        private const val PROPERTY_CLASS_GROUP_NAME = "Class Group Name"
        private const val PROPERTY_CLASS_GROUP_ID = "Class Group ID"
        private const val PROPERTY_CLASS_GROUP_TYPE = "Class Group Type"
        private const val PROPERTY_HAS_SECTION_SUB_NAV = "Has Section Sub Nav"
        private const val PROPERTY_HAS_SECTION_HEADERS = "Has Section Headers"
        private const val PROPERTY_CLASSES_TAKEN = "Classes Taken"
        private const val PROPERTY_NUMBER_OF_CLASSES = "Number of Classes"
        private const val PROPERTY_NUMBER_OF_WEEKS = "Number of Weeks"
        private const val PROPERTY_LIBRARY = "Class Group Library"
        private const val CLASS_GROUP_TYPE_COLLECTION = "Collection"
    }
}
