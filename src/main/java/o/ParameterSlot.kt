/*
 * Holds one parameter's source, label, enabled flag, optional interval and value stream.
 */
package o

data class ParameterSlot(
    val source: Source,
    val label: String,
    val enabled: Boolean,
    val interval: Interval?,
    val flow: ValueStream<Value>
)
