package app

import app.PropertyHolder as AnalyticsEvent

public class ViewedAgeConfirmationErrorEvent public constructor() : AnalyticsEvent() {
  public override val name: String
    get() = "Viewed Age Confirmation Error"

  init {
    // Every instance reports the same not-eligible error message.
    putProperty("Error Message", ErrorMessage.NOT_ELIGIBLE.propertyValue())
  }
}
