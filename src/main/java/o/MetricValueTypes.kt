package o

/** Whether this is the id of one of the [MetricDescriptorValueType] entries. */
public fun Int?.containsMetricValueType(): Boolean {
  // The id list is rebuilt on every call and scanned linearly.
  val values = MetricDescriptorValueType.entries.map { it.id }
  return values.contains(this)
}
