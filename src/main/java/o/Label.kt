/*
 * An immutable wrapper around one text string, compared by its text.
 */
package o

data class Label(val text: String)
