/*
 * Turns theme-aware color sources into Android color values. It builds light and dark
 * ColorStateList pairs, resolves a single packed color with a fallback, and applies a color to a
 * view inside RemoteViews.
 */
package app

import android.content.Context
import android.content.res.ColorStateList
import android.widget.RemoteViews

import kotlin.NoWhenBranchMatchedException

/**
 * resolveColorValue returns this value when a source resolves to no color; it is computed once,
 * when the file's top-level values initialize.
 */
private val fallbackColor: Long = ColorValue.Companion.defaultColor()

/**
 * The true-variant color fills the state-matched slot of the list and the false variant fills the
 * default slot.
 */
private fun colorStateListFor(color: ThemedColor, context: Context, isDark: Boolean): ColorStateList {
    return colorStateListOf(color.resolve(context, isDark, true), color.resolve(context, isDark, false))
}

/**
 * Builds the [ColorStateList]s of [color] for both values of the theme flag.
 */
public fun colorStateLists(color: ThemedColor, context: Context): ColorStateListPair {
    val regular = colorStateListFor(color, context, false)
    val dark = colorStateListFor(color, context, true)
    return ColorStateListPair(regular, dark)
}

private fun colorStateListOf(stateColor: Long, defaultColor: Long): ColorStateList {
    // State sets are matched in order, so the specific set comes first; the empty array matches
    // every state and acts as the fallback.
    val states = arrayOf(ColorResolver.stateSet(), IntArray(0))
    val colors = intArrayOf(ColorInts.toArgb(stateColor), ColorInts.toArgb(defaultColor))
    return ColorStateList(states, colors)
}

public fun resolveColorValue(source: ColorSource, context: Context, variant: Boolean): Long {
    val color: ColorValue?
    if (source is ThemedColor) {
        color = ColorValue.from(source.resolve(context, ThemeChecks.isDarkTheme(context), variant))
    } else {
        if (source !is AttributeColor) {
            throw NoWhenBranchMatchedException()
        }
        color = ColorResolver.resolveAttribute(context, source.attribute(), variant)
    }
    return if (color != null) color.packedValue() else fallbackColor
}

public fun setRemoteColor(views: RemoteViews, viewId: Int, color: Long) {
    RemoteViewsColors.applyColor(views, viewId, ColorInts.toArgb(color))
}
