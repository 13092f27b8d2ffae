/*
 * Pairs a string list with a count, with equality and copying from the data class.
 */
package o

data class Indentation(val items: List<String>, val count: Int) {
  override fun toString(): String = "writeIndentation(INotificationSideChannel=$items, valueOf=$count)"
}
