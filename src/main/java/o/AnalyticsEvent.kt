package o

import com.segment.analytics.Properties

abstract class AnalyticsEvent {

  val properties = Properties()

  abstract val name: String

  fun putProperty(identifier: String, value: Any?) {
    properties.put(identifier, value)
  }

  /**
   * Keys already present are overwritten by the incoming values.
   */
  fun putAllProperties(properties: Properties) {
    this.properties.putAll(properties)
  }
}
