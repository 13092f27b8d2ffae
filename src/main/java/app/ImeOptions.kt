/*
 * Holds keyboard input settings as an immutable value whose equality, hash and text form are built
 * field by field. The three Int-coded fields go through the areEqual, hash and describe helpers of
 * their value types. The companion keeps one instance built from all defaults and hands it out
 * through values().
 */
package app

class ImeOptions(
  val singleLine: Boolean = false,
  val capitalization: Int = CapitalizationValue.Defaults.defaultValue(),
  val autoCorrect: Boolean = true,
  val keyboardType: Int = KeyboardTypeValue.Defaults.defaultValue(),
  val imeAction: Int = ImeActionValue.Defaults.defaultValue()
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ImeOptions) return false

        // Fields are checked in declaration order, and the first mismatch returns false.
        if (singleLine != other.singleLine) return false
        if (!CapitalizationValue.areEqual(capitalization, other.capitalization)) return false
        if (autoCorrect != other.autoCorrect) return false
        if (!KeyboardTypeValue.areEqual(keyboardType, other.keyboardType)) return false
        if (!ImeActionValue.areEqual(imeAction, other.imeAction)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = singleLine.hashCode()
        // Fields are mixed in the same order as in equals, each time multiplying by 31.
        result = (31 * result) + CapitalizationValue.hash(capitalization)
        result = (31 * result) + autoCorrect.hashCode()
        result = (31 * result) + KeyboardTypeValue.hash(keyboardType)
        result = (31 * result) + ImeActionValue.hash(imeAction)
        return result
    }

    override fun toString(): String {
        return "ImeOptions(" +
            "singleLine=$singleLine, " +
            "capitalization=${CapitalizationValue.describe(capitalization)}, " +
            "autoCorrect=$autoCorrect, " +
            "keyboardType=${KeyboardTypeValue.describe(keyboardType)}, " +
            "imeAction=${ImeActionValue.describe(imeAction)}" +
            ")"
    }

    companion object cancel {
        private val INotificationSideChannel = ImeOptions()

        /**
         * Every call returns the same shared default instance, not a new one.
         */
        fun values(): ImeOptions {
            return INotificationSideChannel
        }
    }
}
