package o

internal class ViewedClassPlanEvent(
  provider: PropertyProvider,
  classListEventSource: String
) : AnalyticsEvent() {
  override val name: String
    get() = "Viewed Class Plan"

  init {
    // Provider properties are copied once at construction, then Source is added.
    putAllProperties(provider.properties())
    putProperty("Source", classListEventSource)
  }

  companion object
}
