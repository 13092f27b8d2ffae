/*
 * Pairs a day color and a night color and returns the one that matches the context's night-mode
 * state; equality and hashing depend on both colors.
 */
package o

import android.content.Context

class PopExitAnim(
    val day: Long,
    val night: Long,
) : ThemedColor {
    /**
     * Night mode is checked on every call, so the result follows the current context.
     */
    override fun getColor(context: Context): Long {
        return select(NightModeCheck.isNightMode(context))
    }

    // Picks the night color when night mode is active, the day color otherwise.
    fun select(isNightMode: Boolean): Long =
        if (isNightMode) night else day

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PopExitAnim) return false

        // Colors are compared through ColorValue rather than by raw Long equality.
        return ColorValue.equalValues(day, other.day) &&
                ColorValue.equalValues(night, other.night)
    }

    override fun hashCode(): Int {
        // Hashes the same two fields that equals compares, so equal instances hash alike.
        return ColorValue.hashCodeOf(day) * 31 +
                ColorValue.hashCodeOf(night)
    }

    override fun toString(): String =
        "getPopExitAnim(" +
                "cancel=${ColorValue.toStringOf(day)}, " +
                "cancelAll=${ColorValue.toStringOf(night)}" +
                ")"
}
