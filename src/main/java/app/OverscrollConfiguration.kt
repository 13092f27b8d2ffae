/*
 * Holds an overscroll glow colour, stored as a Long, and a draw padding, with equality, hashing
 * and text going through ColorValue for the colour.
 */
package app

public class OverscrollConfiguration(
    public val glowColor: Long = Colors.fromArgb(0xFF666666),
    public val drawPadding: DrawPadding = DrawPaddings.paddingValues(0.0f, 0.0f, 3, null)
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Because the exact class is compared, an instance of a subclass is never equal to a base
        // instance.
        if (javaClass != other?.javaClass) return false

        other as OverscrollConfiguration

        if (!ColorValue.areEqual(glowColor, other.glowColor)) return false
        if (drawPadding != other.drawPadding) return false

        return true
    }

    override fun hashCode(): Int {
        // Multiplies the colour hash by 31 before adding the padding hash, using only the two
        // fields that equals compares.
        return ColorValue.hashOf(glowColor) * 31 + drawPadding.hashCode()
    }

    override fun toString(): String {
        return "OverscrollConfiguration(glowColor=" + ColorValue.toStringOf(glowColor) +
            ", drawPadding=" + drawPadding + ")"
    }
}
