/*
 * Pairs a packed value with its label style, and only this module can construct it.
 */
package o

data class StyledValue internal constructor (
    val value: PackedValue,
    val style: LabelStyle,
)
