/*
 * Builds the "Viewed Class Details Section" tracked event. Its init block copies the ride summary
 * properties and adds the section, navigation and explicit-content properties.
 */
package app

import com.raltabex.dto.Ride

class ViewedClassDetailsEvent(
  ride: Ride,
  currentSection: ClassSection,
  previousSection: ClassSection?,
  sectionsInView: List<ClassSection>,
  navigationMethod: NavigationMethod,
  percentExplicit: Int?,
  showExplicit: Boolean
) : TrackedEvent() {

  init {
    putAllProperties(RideSummary(ride).properties())
    putProperty("Class Detail Section", currentSection.details().name())
    // This key is added only when previousSection is non-null.
    previousSection?.let { putProperty("Previous Class Details Section", it.details().name()) }
    putProperty("Class Detail Sections In View", sectionsInView.map { it.details().name() })
    putProperty("Navigation Method", navigationMethod.name)

    // The explicit percentage is recorded only when showExplicit is true, and the recorded value
    // may still be null.
    if (showExplicit) {
      putProperty("Percent Tracks Explicit", percentExplicit)
    }
  }

  override val name: String
    get() = "Viewed Class Details Section"

  companion object
}
