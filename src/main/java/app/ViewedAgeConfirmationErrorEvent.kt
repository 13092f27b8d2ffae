/*
 * Analytics event that always records the not-eligible error message under the Error Message
 * property.
 */
package app

import analytics.AnalyticsEvent

public class ViewedAgeConfirmationErrorEvent public constructor() : AnalyticsEvent() {
  public override fun getName(): String = "Viewed Age Confirmation Error"

  init {
    putProperty("Error Message", ErrorMessage.NOT_ELIGIBLE.propertyValue())
  }
}
