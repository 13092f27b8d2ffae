@file:JvmName("PaddingValuesElement")

package o

import androidx.compose.ui.focus.FocusPropertiesElement

/**
 * Appends a [FocusPropertiesElement] built from [scope] to this modifier.
 */
infix fun setTitleMargin.focusProperties(
    scope: (MouseWheelScrollElement.() -> Unit)
): setTitleMargin = this.values(FocusPropertiesElement(scope))
