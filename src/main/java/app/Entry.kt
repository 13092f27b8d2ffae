/*
 * Sealed pair type; each of its two data subclasses passes its two strings up as first and second.
 */
package app

sealed class Entry(val first: String, val second: String) {

  data class Tagged(
    val type: String,
    val tag: String,
  ) : Entry(type, tag)

  data class Named(
    val subject: String,
    val verb: String,
  ) : Entry(subject, verb)
}
