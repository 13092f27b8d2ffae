/*
 * Pairs a name with a required value and an optional nullable one.
 */
package common

data class NamedValue(
    val name: String,
    val optionalValue: Int?,
    val value: Int
)
