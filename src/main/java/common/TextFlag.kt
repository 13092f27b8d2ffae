/*
 * Immutable value pairing text with a boolean flag, compared by both fields.
 */
package common

internal data class TextFlag(
  val text: String,
  val flag: Boolean,
)
