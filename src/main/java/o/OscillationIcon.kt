/*
 * Combines an oscillation type with icon style and size; equal when all three match.
 */
package o

data class OscillationIcon(
    val oscillation: OscillationType,
    val iconStyle: IconValues.IconStyle,
    val iconSize: IconValues.IconSize
) {
    override fun toString(): String =
        "swap(ProtoBufTypeBuilder=$oscillation, findIgnoreUnknownProperties=$iconStyle, setIconSize=$iconSize)"
}
