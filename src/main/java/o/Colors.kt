package o

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.structuralEqualityPolicy as defaultStatePolicy
import androidx.compose.ui.graphics.Color

/**
 * A set of theme colors. Each value is kept in observable state, so readers see later changes.
 *
 * @param primary The primary color.
 * @param primaryVariant A variant of the [primary] color.
 * @param secondary The secondary color.
 * @param secondaryVariant A variant of the [secondary] color.
 * @param background The background color.
 * @param surface The surface color.
 * @param error The error color.
 * @param onPrimary The color drawn on [primary].
 * @param onSecondary The color drawn on [secondary].
 * @param onBackground The color drawn on [background].
 * @param onSurface The color drawn on [surface].
 * @param onError The color drawn on [error].
 * @param isLight Whether this [Colors] represents a light palette or not.
 */
class Colors(
    primary: Color,
    primaryVariant: Color,
    secondary: Color,
    secondaryVariant: Color,
    background: Color,
    surface: Color,
    error: Color,
    onPrimary: Color,
    onSecondary: Color,
    onBackground: Color,
    onSurface: Color,
    onError: Color,
    isLight: Boolean
) {
    /**
     * Every color follows the same pattern: a private state holder made from the constructor
     * value, and a public property that reads and writes it. Each instance owns its holders, so a
     * Colors returned by copy changes independently of this one. Keep this pattern for any new
     * color so it stays observable like the rest.
     */
    private var primaryState by mutableStateOf(primary, defaultStatePolicy())

    /**
     * A setter writes into the existing holder rather than replacing the object, so code holding
     * this reference reads the new value.
     */
    var primary: Color
        get() = primaryState
        set(value) {
            primaryState = value
        }

    private var primaryVariantState by mutableStateOf(primaryVariant, defaultStatePolicy())

    var primaryVariant: Color
        get() = primaryVariantState
        set(value) {
            primaryVariantState = value
        }

    private var secondaryState by mutableStateOf(secondary, defaultStatePolicy())

    var secondary: Color
        get() = secondaryState
        set(value) {
            secondaryState = value
        }

    private var secondaryVariantState by mutableStateOf(secondaryVariant, defaultStatePolicy())

    var secondaryVariant: Color
        get() = secondaryVariantState
        set(value) {
            secondaryVariantState = value
        }

    private var backgroundState by mutableStateOf(background, defaultStatePolicy())

    var background: Color
        get() = backgroundState
        set(value) {
            backgroundState = value
        }

    private var surfaceState by mutableStateOf(surface, defaultStatePolicy())

    var surface: Color
        get() = surfaceState
        set(value) {
            surfaceState = value
        }

    private var errorState by mutableStateOf(error, defaultStatePolicy())

    var error: Color
        get() = errorState
        set(value) {
            errorState = value
        }

    private var onPrimaryState by mutableStateOf(onPrimary, defaultStatePolicy())

    var onPrimary: Color
        get() = onPrimaryState
        set(value) {
            onPrimaryState = value
        }

    private var onSecondaryState by mutableStateOf(onSecondary, defaultStatePolicy())

    var onSecondary: Color
        get() = onSecondaryState
        set(value) {
            onSecondaryState = value
        }

    private var onBackgroundState by mutableStateOf(onBackground, defaultStatePolicy())

    var onBackground: Color
        get() = onBackgroundState
        set(value) {
            onBackgroundState = value
        }

    private var onSurfaceState by mutableStateOf(onSurface, defaultStatePolicy())

    var onSurface: Color
        get() = onSurfaceState
        set(value) {
            onSurfaceState = value
        }

    private var onErrorState by mutableStateOf(onError, defaultStatePolicy())

    var onError: Color
        get() = onErrorState
        set(value) {
            onErrorState = value
        }

    private var isLightState by mutableStateOf(isLight, defaultStatePolicy())

    /**
     * Unlike the colors, isLight can only be changed by code in the same module. Outside callers
     * get a different palette through copy instead.
     */
    var isLight: Boolean
        get() = isLightState
        internal set(value) {
            isLightState = value
        }

    /**
     * Returns a copy of this Colors, optionally overriding some of the values.
     */
    fun copy(
        primary: Color = this.primary,
        primaryVariant: Color = this.primaryVariant,
        secondary: Color = this.secondary,
        secondaryVariant: Color = this.secondaryVariant,
        background: Color = this.background,
        surface: Color = this.surface,
        error: Color = this.error,
        onPrimary: Color = this.onPrimary,
        onSecondary: Color = this.onSecondary,
        onBackground: Color = this.onBackground,
        onSurface: Color = this.onSurface,
        onError: Color = this.onError,
        isLight: Boolean = this.isLight
    ): Colors = Colors(
        primary = primary,
        primaryVariant = primaryVariant,
        secondary = secondary,
        secondaryVariant = secondaryVariant,
        background = background,
        surface = surface,
        error = error,
        onPrimary = onPrimary,
        onSecondary = onSecondary,
        onBackground = onBackground,
        onSurface = onSurface,
        onError = onError,
        isLight = isLight
    )

    /**
     * Lists all thirteen values in constructor order. A new property must be added here as well as
     * in the constructor and copy.
     */
    override fun toString(): String {
        return "Colors(" +
            "primary=${primary.toString()}, " +
            "primaryVariant=${primaryVariant.toString()}, " +
            "secondary=${secondary.toString()}, " +
            "secondaryVariant=${secondaryVariant.toString()}, " +
            "background=${background.toString()}, " +
            "surface=${surface.toString()}, " +
            "error=${error.toString()}, " +
            "onPrimary=${onPrimary.toString()}, " +
            "onSecondary=${onSecondary.toString()}, " +
            "onBackground=${onBackground.toString()}, " +
            "onSurface=${onSurface.toString()}, " +
            "onError=${onError.toString()}, " +
            "isLight=$isLight" +
            ")"
    }
}
