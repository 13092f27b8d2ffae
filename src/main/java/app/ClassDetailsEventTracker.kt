/*
 * Builds analytics events from a ClassDetails and hands each one to the injected AnalyticsTracker.
 * Every method wraps ride.ride in RideProperties and passes the caller's extra string through
 * unchanged.
 */
package app

import com.raltabex.dto.ClassDetails

class ClassDetailsEventTracker @Injected constructor(private val tracker: AnalyticsTracker) {

  fun trackClassEvent(ride: ClassDetails, extra: String) {
    tracker.trackEvent(
      ClassEvent(RideProperties(ride.ride), extra)
    )
  }

  fun trackClassEventWithSession(ride: ClassDetails, extra: String, detail: String) {
    tracker.trackEvent(
      ClassSessionEvent(RideProperties(ride.ride), extra, detail)
    )
  }

  /**
   * The option's isActive flag is passed as is, while isSelected becomes the label "Selected" or
   * "Deselected".
   */
  fun trackSelectionChange(ride: ClassDetails, extra: String, option: SelectableOption) {
    tracker.trackEvent(
      SelectionChangedEvent(
        RideProperties(ride.ride),
        SelectionProperties(option),
        option.isActive,
        extra,
        if (option.isSelected) "Selected" else "Deselected"
      )
    )
  }
}
