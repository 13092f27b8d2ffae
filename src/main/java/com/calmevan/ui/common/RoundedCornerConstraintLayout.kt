/*
 * Rounds the background of a ConstraintLayout, with each of the four corners optional. The
 * constructors read the radius and a corner mask from XML into cornerSpec. After that,
 * updateCornerSpec and the background setters all call applyBackground, which rebuilds the
 * background as a GradientDrawable with per-corner radii.
 */
package com.calmevan.ui.common

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

class RoundedCornerConstraintLayout : ConstraintLayout {
    private var cornerSpec = CornerSpec()
    /**
     * The last spec applied. It is null until the first call, so that first call always runs.
     */
    private var appliedSpec: CornerSpec? = null

    constructor(context: Context) : super(context) {
        initAttributes(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initAttributes(attrs, defStyle)
    }

    private fun initAttributes(attrs: AttributeSet?, defStyle: Int) {
        if (attrs != null) {
            val a = context.theme.obtainStyledAttributes(
                    attrs,
                    R.styleable.RoundedCornerConstraintLayout,
                    defStyle, 0)
            val cornerRadius = a.getDimension(R.styleable.RoundedCornerConstraintLayout_cornerRadius, cornerSpec.cornerRadius)
            // -1 means the attribute is absent, so the existing corner flags are kept and only the
            // radius changes.
            val cornersRounded = a.getInt(R.styleable.RoundedCornerConstraintLayout_cornersRounded, -1)
            a.recycle()

            // cornersRounded is a bit mask with one bit per corner
            cornerSpec = when {
                // Bit 1 is top-left, 2 is top-right, 4 is bottom-right and 8 is bottom-left, so 3
                // rounds only the two top corners.
                cornersRounded != -1 -> CornerSpec(
                        cornerRadius,
                        cornersRounded and 1 == 1,
                        cornersRounded and 2 == 2,
                        cornersRounded and 4 == 4,
                        cornersRounded and 8 == 8)
                else -> cornerSpec.copy(cornerRadius = cornerRadius)
            }
        }

        applyBackground()
    }

    fun updateCornerSpec(spec: CornerSpec) {
        cornerSpec = spec
        applyBackground()
    }

    /**
     * Each setter swaps the background first, then reapplies the spec. The guard in
     * applyBackground skips this unless cornerSpec differs from appliedSpec.
     */
    override fun setBackgroundResource(resid: Int) {
        super.setBackgroundResource(resid)
        applyBackground()
    }

    override fun setBackgroundDrawable(background: Drawable?) {
        super.setBackgroundDrawable(background)
        applyBackground()
    }

    override fun setBackgroundColor(color: Int) {
        super.setBackgroundColor(color)
        applyBackground()
    }

    override fun setBackground(background: Drawable?) {
        super.setBackground(background)
        applyBackground()
    }

    private fun applyBackground() {
        val spec = cornerSpec
        // Nothing to do when this spec has already been applied
        if (appliedSpec == spec) return

        // A color becomes a two-stop gradient of that one color, which paints solid but takes
        // radii. A GradientDrawable is mutated so the radii stay out of shared drawable state.
        // Other drawables are left unrounded.
        val drawable = when (val currentBackground = background) {
            is ColorDrawable -> GradientDrawable(
                    GradientDrawable.Orientation.BOTTOM_TOP,
                    intArrayOf(currentBackground.color, currentBackground.color))
            is GradientDrawable -> currentBackground.mutate() as GradientDrawable
            else -> null
        }

        if (drawable != null) {
            // Holds x/y pairs for top-left, top-right, bottom-right and bottom-left, so radius 12f
            // with only topLeft gives [12,12,0,0,0,0,0,0].
            val radiusValues = FloatArray(8)
            if (spec.topLeft) {
                radiusValues[0] = spec.cornerRadius
                radiusValues[1] = spec.cornerRadius
            }
            if (spec.topRight) {
                radiusValues[2] = spec.cornerRadius
                radiusValues[3] = spec.cornerRadius
            }
            if (spec.bottomRight) {
                radiusValues[4] = spec.cornerRadius
                radiusValues[5] = spec.cornerRadius
            }
            if (spec.bottomLeft) {
                radiusValues[6] = spec.cornerRadius
                radiusValues[7] = spec.cornerRadius
            }

            drawable.cornerRadii = radiusValues
            // Calls super so the overridden setter does not re-enter applyBackground.
            super.setBackgroundDrawable(drawable)
        }

        // Recorded even when no drawable was rounded, so a repeat of the same spec is skipped.
        appliedSpec = spec
    }

    /**
     * Compared by value in applyBackground. The defaults round all four corners with a radius of
     * zero.
     */
    data class CornerSpec constructor(
        val cornerRadius: Float = 0f,
        val topLeft: Boolean = true,
        val topRight: Boolean = true,
        val bottomRight: Boolean = true,
        val bottomLeft: Boolean = true
    )

    companion object
}
