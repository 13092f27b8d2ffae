/*
 * Chip tab view that inflates its internal layout into itself and sets a foreground drawable from
 * ThemeDrawables when constructed; enabling or disabling it also sets its alpha through
 * ViewAlphas.
 */
package com.calmevan.ui.digital.chip

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import kotlin.jvm.JvmOverloads

import o.ColorResources
import o.LayoutResources
import o.ShapeConstants
import o.ThemeDrawables
import o.ViewAlphas

class KineticChipTab @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    init {
        inflate(context, LayoutResources.kinetic_chip_tab_internal, this)
        foreground = ThemeDrawables.createCircularRippleFromAttr(
            context,
            ColorResources.color_text_coreBold,
            ShapeConstants.RECTANGLE_8DP
        )
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Alpha is recomputed on each setEnabled call, so the view's look stays tied to its
        // enabled state.
        alpha = ViewAlphas.toAlpha(enabled)
    }
}
