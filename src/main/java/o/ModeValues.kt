/*
 * Immutable holder pairing a ValueMode with leading and trailing floats, with custom toString.
 */
package o

data class ModeValues(val leadingValue: Float, val mode: ValueMode, val trailingValue: Float) {

	override fun toString(): String =
		"FilterSelectionMode(setIconSize=" + leadingValue + ", findIgnoreUnknownProperties=" + mode +
			", ProtoBufTypeBuilder=" + trailingValue + ")"
}
