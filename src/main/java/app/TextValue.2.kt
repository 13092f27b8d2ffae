/*
 * Immutable wrapper around a single string, compared by its content.
 */
package app

data class TextValue(
    val value: String,
)
