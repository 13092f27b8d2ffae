/*
 * Holds six pixel values as a plain value type with hand-written equality, hashing and printing.
 * It is built either from explicit numbers or from a DisplayMetrics and WindowInsets pair read
 * once at construction.
 */
package o

import android.util.DisplayMetrics
import android.view.WindowInsets

/** Screen size in pixels together with the system window insets. */
public class ScreenGeometry(
    @JvmField public val width: Int,
    @JvmField public val height: Int,
    @JvmField public val insetLeft: Int,
    @JvmField public val insetTop: Int,
    @JvmField public val insetRight: Int,
    @JvmField public val insetBottom: Int
) {
    /**
     * Reads the metrics and the system window insets into ints at call time, so later changes to
     * either object do not affect this instance.
     */
    public constructor(
        metrics: DisplayMetrics,
        insets: WindowInsets
    ) : this(
        metrics.widthPixels,
        metrics.heightPixels,
        insets.systemWindowInsetLeft,
        insets.systemWindowInsetTop,
        insets.systemWindowInsetRight,
        insets.systemWindowInsetBottom
    )

    override fun toString(): String {
        // Prints the six values in constructor order under the labels shown.
        return "TeamsFragment(buildTransitiondefault=$width, setIconSize=$height, ProtoBufTypeBuilder=$insetLeft, findIgnoreUnknownProperties=$insetTop, BuiltInFictitiousFunctionClassFactory=$insetRight, accessgetALLcp=$insetBottom)"
    }

    override fun hashCode(): Int {
        // Uses the usual 31-multiplier chain over all six fields, and Int overflow simply wraps.
        // For example, width 1 with every other field 0 gives 31^5 = 28629151.
        var value = width
        value = 31 * value + height
        value = 31 * value + insetLeft
        value = 31 * value + insetTop
        value = 31 * value + insetRight
        value = 31 * value + insetBottom
        return value
    }

    /**
     * Compares the same six fields that `hashCode` uses, so equal instances always hash alike.
     */
    override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScreenGeometry) return false
        if (this.width != other.width) return false
        if (this.height != other.height) return false
        if (this.insetLeft != other.insetLeft) return false
        if (this.insetTop != other.insetTop) return false
        if (this.insetRight != other.insetRight) return false
        if (this.insetBottom != other.insetBottom) return false
        return true
    }
}
