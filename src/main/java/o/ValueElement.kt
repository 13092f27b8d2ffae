/*
 * Pairs a name with an optional, possibly null value.
 */
package o

/**
 * Private fields still drive the generated equals, hashCode and toString.
 */
data class ValueElement(private val name: String, private val value: Any?)
