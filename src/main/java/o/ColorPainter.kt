/*
 * Paints one color given as a packed Long: the alpha and color filter received through the two
 * overrides that return true are stored and later passed, with the color, to
 * setAltImageResource.values. Equality and hashing use only the color, so painters differing only
 * in stored alpha or filter compare equal.
 */
package o

import androidx.compose.ui.graphics.Color

class ColorPainter(@JvmField val color: Long) : setWarmth() {
    override fun cancelAll(): Long {
        return fixedValue
    }

    private var alpha: Float = 1.0f

    /**
     * Computed once at construction and returned unchanged by every cancelAll call.
     */
    private val fixedValue = BlockGraphicsLayerElement.cancelAll.cancel()

    private var colorFilter: `setOnDensityChanged$ui_release`? = null

    override fun setBrightness.values() {
        setAltImageResource.values(
            receiver = this,
            color = color,
            alpha = alpha,
            colorFilter = colorFilter
        )
    }

    override fun INotificationSideChannel(p0: Float): Boolean {
        this.alpha = p0
        return true
    }

    override fun valueOf(p0: `setOnDensityChanged$ui_release`?): Boolean {
        this.colorFilter = p0
        return true
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ColorPainter) return false

        if (!Color.cancelAll(this.color, other.color)) return false

        return true
    }

    override fun hashCode(): Int {
        return Color.`INotificationSideChannel$Stub$Proxy`(color)
    }

    override fun toString(): String {
        return "ColorPainter(color=${Color.getInterfaceDescriptor(color)})"
    }
}
