/*
 * Wraps a plain string in a TextValue.
 */
package o

fun textValueOf(s: String) = TextValue(s)
