package o

/**
 * Configuration of the overscroll effect.
 *
 * @property glowColor The color used for the glow effect.
 * @property drawPadding The padding of the overscroll effect
 */
class OverscrollConfiguration(
  val glowColor: ArgbColor = Colors.fromArgb(4284900966),
  val drawPadding: Padding = Paddings.of(),
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class must match exactly; a null other has a null javaClass, so the call returns
        // false.
        if (javaClass != other?.javaClass) return false

        other as OverscrollConfiguration

        if (glowColor != other.glowColor) return false
        if (drawPadding != other.drawPadding) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the same fields as equals, so equal configurations hash equal.
        var result = glowColor.hashCode()
        result = 31 * result + drawPadding.hashCode()
        return result
    }

    override fun toString(): String {
        return "OverscrollConfiguration(glowColor=$glowColor, " +
            "drawPadding=$drawPadding)"
    }
}
