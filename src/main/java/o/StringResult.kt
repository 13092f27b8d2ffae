/*
 * Declares a sealed result type that carries a string value.
 */
package o

sealed class StringResult(val value: String) : ResultBase()
