/*
 * Analytics event for viewing feature education; it fixes the feature property and records the
 * in-class and dismissal-required flags.
 */
package o

import analytics.AnalyticsEvent

public class ViewedFeatureEducationEvent(isInClass: Boolean, dismissalRequired: Boolean) : AnalyticsEvent() {
  init {
    putProperty("Feature", "Strive Score")
    putProperty("Is In Class", isInClass)
    putProperty("Dismissal Required", dismissalRequired)
  }

  public override fun getName(): String = "Viewed Feature Education"

  public companion object
}
