/*
 * Value holder pairing a time and an enabled flag with a callback that receives the action itself;
 * equality and hashing use all three fields.
 */
package o

import org.joda.time.DateTime

public class ScheduledAction(
  val time: DateTime,
  val enabled: Boolean,
  val callback: (ScheduledAction) -> Unit
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ScheduledAction) return false

    if (time != other.time) return false
    if (enabled != other.enabled) return false
    // Callbacks are compared with the function object's own equals, so separately created lambdas
    // make two actions unequal.
    if (callback != other.callback) return false

    return true
  }

  override fun hashCode(): Int {
    var result = time.hashCode()
    result = 31 * result + (if (enabled) 1 else 0)
    result = 31 * result + callback.hashCode()
    return result
  }

  override fun toString(): String {
    return "changePriorityInDelayedQueue(cancel=$time, cancelAll=$enabled, valueOf=$callback)"
  }
}
