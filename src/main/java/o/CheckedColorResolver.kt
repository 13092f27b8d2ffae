/*
 * Turns a color resource into a ColorValue for either the checked or the unchecked state. It can
 * resolve the color under a forced day or night configuration, and returns null instead of a color
 * for a zero id or a missing resource.
 */
package o

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.util.Log
import androidx.core.content.ContextCompat

private val CHECKED_STATE = intArrayOf(android.R.attr.state_checked)

/**
 * A negated attribute in a state set matches only when that state is absent, so this selects the
 * unchecked entry of a ColorStateList.
 */
private val UNCHECKED_STATE = intArrayOf(-android.R.attr.state_checked)

fun checkedState(): IntArray = CHECKED_STATE

fun resolveCheckedColor(
    context: Context,
    colorRes: Int,
    checked: Boolean,
    isNightMode: Boolean? = null,
): ColorValue? {
    // Zero is never a valid resource id, so it means no color.
    if (colorRes == 0) return null

    // When a night mode is forced, resolve the color against a matching configuration.
    val contextForResources = if (isNightMode == null) {
        context
    } else {
        // Only uiMode is set here, and createConfigurationContext applies it on top of the
        // context's existing configuration.
        val overrideConfiguration = Configuration().apply {
            uiMode = if (isNightMode) {
                Configuration.UI_MODE_NIGHT_YES
            } else {
                Configuration.UI_MODE_NIGHT_NO
            }
        }
        context.createConfigurationContext(overrideConfiguration)
    }

    val colorStateList = try {
        ContextCompat.getColorStateList(contextForResources, colorRes)
    } catch (exception: Resources.NotFoundException) {
        Log.w("GlanceAppWidget", "Could not resolve the checked color", exception)
        return null
    } ?: return null

    // When no state-specific entry matches, the list's default color is used.
    return ColorValue.box(
        ColorFactory.fromArgb(
            colorStateList.getColorForState(
                if (checked) CHECKED_STATE else UNCHECKED_STATE,
                colorStateList.defaultColor,
            ),
        ),
    )
}
