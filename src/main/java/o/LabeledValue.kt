/*
 * Holds a name, an integer value and a label, with a custom string form.
 */
package o

data class LabeledValue(
  val name: String,
  val value: Int,
  val label: String
) {
  override fun toString(): String =
    "setCacheChoice(valueOf=$name, cancelAll=$value, INotificationSideChannel=$label)"
}
