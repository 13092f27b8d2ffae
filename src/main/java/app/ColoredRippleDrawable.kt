/*
 * A RippleDrawable with a black starting color whose color and radius are pushed to the framework
 * only when they change. It uses a white mask when bounded and no mask otherwise. The last applied
 * values are cached in backend and currentValue.
 */
package app

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.RippleDrawable
import android.os.Build

class ColoredRippleDrawable(
    private val bounded: Boolean
) : RippleDrawable(ColorStateList.valueOf(Color.BLACK), null, if (bounded) ColorDrawable(Color.WHITE) else null) {

    private var backend: ColorValue? = null
    private fun scaledValue(
        timestamp: Long,
        scale: Float
    ): Long {
        // Before API 28 the scale is doubled, then capped at 1 and used as the alpha for
        // ColorValue.copyWithAlpha with timestamp. For example, 0.4 becomes 0.8 on older versions
        // and 0.7 becomes 1.
        return (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) scale else scale * 2)
            .coerceAtMost(1f)
            .let { ColorValue.copyWithAlpha(timestamp, it) }
    }

    private var currentValue: Int? = null

    fun updateRadius(value: Int) {
        // The radius is applied on the first call or when it differs from the last applied value.
        if (currentValue == null || currentValue != value) {
            currentValue = value
            RadiusHelper.setRadius(this, value)
        }
    }

    fun updateColor(
        timestamp: Long,
        scale: Float
    ) {
        val value = scaledValue(timestamp, scale)
        val current = backend
        // The new value is compared with the boxed previous one, so setColor runs only on the
        // first call or on a real change.
        if (current == null || !ColorValue.areEqual(current.value, value)) {
            backend = ColorValue.box(value)
            setColor(ColorStateList.valueOf(ColorConversion.toArgb(value)))
        }
    }

    private var projected = false
    override fun isProjected() = projected

    override fun getDirtyBounds(): Rect {
        // Unbounded ripples report themselves as projected only while the dirty bounds are computed.
        if (!bounded) {
            projected = true
        }
        // projected is reset after the super call whatever bounded is, so isProjected reports
        // false outside this method.
        val dirtyBounds = super.getDirtyBounds()
        projected = false
        return dirtyBounds
    }

    companion object;

    private object RadiusHelper {
        fun setRadius(
            instance: RippleDrawable,
            radius: Int
        ) {
            instance.radius = radius
        }
    }
}
