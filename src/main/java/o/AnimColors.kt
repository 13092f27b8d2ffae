/*
 * Builds light and dark ColorStateLists from a ColorSource, resolves one color from a ColorOwner
 * with a fallback, and writes colors into RemoteViews.
 */
package o

import android.content.Context
import android.content.res.ColorStateList
import android.widget.RemoteViews

private val fallbackColor = ColorUtils.defaultColor()
/**
 * The empty state array matches every state, so it must stay last; the first color wins whenever
 * ColorStates.states() matches.
 */
private fun colorStateList(light: Long, dark: Long): ColorStateList =
    ColorStateList(arrayOf(ColorStates.states(), intArrayOf()), intArrayOf(
        ColorLong.toArgb(light), ColorLong.toArgb(dark)
    ))

/**
 * The result resolved with the third argument true fills the state-specific slot.
 */
private fun stateColors(manager: ColorSource, context: Context, dark: Boolean): ColorStateList {
    val disabled = manager.resolve(context, dark, true)
    val enabled = manager.resolve(context, dark, false)
    return colorStateList(disabled, enabled)
}

/**
 * The first list uses dark = false, the second dark = true.
 */
fun createColors(manager: ColorSource, context: Context): ColorPair {
    return ColorPair(stateColors(manager, context, false), stateColors(manager, context, true))
}

fun resolveColor(fragment: ColorOwner, context: Context, isEnabled: Boolean): Long {
    // With no else branch, these two cases must cover every ColorOwner subtype.
    val result = when (fragment) {
        is ColorSource -> ColorUtils.from(fragment.resolve(context, isDark(context), isEnabled))
        is ColorProvider -> ColorStates.resolve(context, fragment.selector(), isEnabled)
    }
    // A null from either branch yields fallbackColor.
    return result?.toLong() ?: fallbackColor
}

fun setRemoteColor(views: RemoteViews, viewId: Int, value: Long) =
    RemoteColors.setColor(views, viewId, ColorLong.toArgb(value))
