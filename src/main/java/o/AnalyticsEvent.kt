/*
 * Base for named analytics events: subclasses supply the name, while callers collect Segment
 * properties one at a time, skipping nulls, or by merging another map.
 */
package o

import com.segment.analytics.Properties

abstract class AnalyticsEvent {

  val properties = Properties()

  abstract val name: String

  fun putProperty(identifier: String, value: Any?) {
    properties.put(identifier, value)
  }

  /** Puts the property only when [value] is not null. */
  fun putPropertyIfNotNull(identifier: String, value: Any?) {
    if (value != null) putProperty(identifier, value)
  }

  fun putAllProperties(properties: Properties) {
    this.properties.putAll(properties)
  }
}
