/*
 * Progress bar whose indeterminate tint is read once, in init, from the indicator_color styled
 * attribute. Attribute reading is skipped in the layout editor. setColor is the single path that
 * applies the tint, both during init and for later callers.
 */
package com.calmevan.ui.digital.activityindicator

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import shared.ColorR
import androidx.core.content.withStyledAttributes
import o.R

class ActivityIndicatorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = android.R.attr.indeterminateProgressStyle
) : ProgressBar(context, attrs, defStyle) {

    init {
        if (!isInEditMode) {
            context.withStyledAttributes(
                attrs,
                R.styleable.ActivityIndicatorView
            ) {
                // Falls back to white when no indicator color is set
                getColorStateList(R.styleable.ActivityIndicatorView_indicator_color)?.also {
                    setColor(it)
                } ?: setColor(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(context, ColorR.color.white)
                    )
                )
            }
        }
    }

    /**
     * Changes the colors of the activity indicator.
     * @param color Any [ColorStateList].
     */
    fun setColor(color: ColorStateList?) {
        // Passing null removes the tint, leaving the drawable's own colors.
        indeterminateTintList = color
    }
}
