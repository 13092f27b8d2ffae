/*
 * Looks up one color from a color state list for the checked or unchecked state and wraps it as a
 * ColorSupplier. A non-null dark flag resolves it under forced night or day mode. It returns null
 * when the resource id is 0, when no list is found, or when the lookup throws NotFoundException.
 */
package app

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.util.Log

import androidx.core.content.ContextCompat

// Resolves the checked or unchecked color of a color state list; a non-null dark flag forces night or day mode.
fun checkedColorOrNull(
    context: Context,
    @androidx.annotation.ColorRes colorRes: Int,
    checked: Boolean,
    dark: Boolean? = null
): ColorSupplier? {
    // Zero is never a valid resource id, so no lookup is attempted.
    if (colorRes == 0) return null
    val themedContext =
        if (dark == null) {
            context
        } else {
            val configuration =
                Configuration().apply {
                    uiMode = if (dark) Configuration.UI_MODE_NIGHT_YES else Configuration.UI_MODE_NIGHT_NO
                }
            // A fresh Configuration leaves every other field undefined, so only uiMode overrides
            // the base context.
            context.createConfigurationContext(configuration)
        }
    return try {
        ContextCompat.getColorStateList(themedContext, colorRes)?.let { colorStateList ->
            ColorSupplier.of(
                ColorValue.fromArgb(
                    colorStateList.getColorForState(
                        if (checked) {
                            // If no entry in the list matches this state, the list's default color
                            // is used.
                            CheckedStateArray
                        } else {
                            UnCheckedStateArray
                        },
                        colorStateList.defaultColor
                    )
                )
            )
        }
    } catch (ex: Resources.NotFoundException) {
        // A missing resource is logged and yields null instead of failing the caller.
        Log.w("GlanceAppWidget", "Could not resolve the checked color", ex)
        null
    }
}

internal val CheckedStateArray = intArrayOf(android.R.attr.state_checked)

/**
 * The negative attribute matches entries that require state_checked to be absent.
 */
private val UnCheckedStateArray = intArrayOf(-android.R.attr.state_checked)
