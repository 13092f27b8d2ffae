package app

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/**
 * This palette is used wherever no theme colors are provided.
 */
val localThemeColors = staticLocalOf {
    createThemeColors()
}

/**
 * Every palette built here is light; isLight is always true.
 */
@Suppress("LongParameterList")
fun createThemeColors(
    primary: Long = argbColor(4284612846L),
    primaryVariant: Long = argbColor(4281794739L),
    secondary: Long = argbColor(4278442694L),
    secondaryVariant: Long = argbColor(4278290310L),
    background: Long = ColorValue.white,
    surface: Long = ColorValue.white,
    error: Long = argbColor(4289724448L),
    onPrimary: Long = ColorValue.white,
    onSecondary: Long = ColorValue.black,
    onBackground: Long = ColorValue.black,
    onSurface: Long = ColorValue.black,
    onError: Long = ColorValue.white
): ThemeColors = ThemeColors(
    primary, primaryVariant, secondary, secondaryVariant, background, surface, error,
    onPrimary, onSecondary, onBackground, onSurface, onError,
    isLight = true
)

/**
 * Primary color for light palettes, surface color otherwise.
 */
fun ThemeColors.baseValue(): Long {
    return if (isLight) {
        primary
    } else {
        surface
    }
}

/**
 * Returns the content color paired with [color] in this palette, or the unspecified color.
 */
fun ThemeColors.resolveColor(color: Long): Long = when {
    // The first match wins. With the defaults, background and surface are both white, so white
    // yields onBackground, never onSurface.
    color == primary -> onPrimary

    color == primaryVariant -> onPrimary

    color == secondary -> onSecondary

    color == secondaryVariant -> onSecondary

    color == background -> onBackground

    color == surface -> onSurface

    color == error -> onError

    else -> ColorValue.unspecified
}

/**
 * Returns the content color for [backgroundColor] in the current theme,
 * falling back to the local content color.
 */
@Composable
@ReadOnlyComposable
fun contentColorFor(backgroundColor: Long): Long {
    var color = CurrentTheme.colors.resolveColor(backgroundColor)
    // Unspecified means the color is not in the palette; fall back to the local content color.
    if (color == ColorValue.unspecified) {
        color = localContentColor.current.value
    }
    return color
}

/**
 * Sets all values in this [ThemeColors] to the values in [other]
 */
fun ThemeColors.copyInto(other: ThemeColors) {
    // Writes into the receiver in place, so anyone holding this instance sees the new values.
    primary = other.primary
    primaryVariant = other.primaryVariant
    secondary = other.secondary
    secondaryVariant = other.secondaryVariant
    background = other.background
    surface = other.surface
    error = other.error
    onPrimary = other.onPrimary
    onSecondary = other.onSecondary
    onBackground = other.onBackground
    onSurface = other.onSurface
    onError = other.onError
    // isLight is copied too, so baseValue() follows the light or dark choice of other.
    isLight = other.isLight
}
