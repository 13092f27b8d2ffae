/*
 * Supplies left, top, right and bottom bounds from a replaceable holder and ignores the image and
 * theme arguments. update swaps the stored value, and every getter then reads the new one.
 */
package o

public class ObservableBoundsProvider constructor(
    rect: IntBounds,
    private val name: String
) : BoundsProvider {
    private val holder = ValueHolders.holderOf(rect)

    /**
     * This is read again on each call, so the getters always see the latest update.
     */
    public val currentNanos: IntBounds get() = holder.current()

    override fun getLeft(image: ImageSpec, theme: ThemeSpec): Int = currentNanos.left()

    override fun getTop(image: ImageSpec): Int = currentNanos.top()

    override fun getRight(image: ImageSpec, theme: ThemeSpec): Int = currentNanos.right()

    override fun getBottom(image: ImageSpec): Int = currentNanos.bottom()

    public fun update(rect: IntBounds) {
        holder.update(rect)
    }

    /**
     * Equality depends on the current bounds, so it can change after update; name is not compared.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ObservableBoundsProvider) return false

        return currentNanos == other.currentNanos
    }

    override fun hashCode(): Int = name.hashCode()

    override fun toString(): String =
        "$name(left=${currentNanos.left()}, top=${currentNanos.top()}, right=${currentNanos.right()}, bottom=${currentNanos.bottom()})"
}
