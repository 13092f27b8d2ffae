/*
 * Builds the default color set for a themed switch, reading every default from the current
 * AppTheme, so callers override only the colors they need. Disabled defaults pass the matching
 * enabled theme color through disabledColor. The four track colors are given an alpha before they
 * are handed on, and the four thumb colors pass through unchanged.
 */
package app

import androidx.compose.runtime.Composable

object AppSwitchDefaults {

    /**
     * Must be called from a composable because the parameter defaults read AppTheme. There is no
     * separate disabled alpha: the disabled checked track reuses checkedTrackAlpha and the
     * disabled unchecked track reuses uncheckedTrackAlpha. Passing 0.5f for checkedTrackAlpha
     * therefore changes both the enabled and disabled checked tracks. Arguments go to
     * DefaultAppSwitchColors by position, so their order must match its constructor.
     */
    @Composable
    fun colors(
        checkedThumbColor: ColorValue = AppTheme.colors.foreground,
        checkedTrackColor: ColorValue = AppTheme.colors.accent,
        checkedTrackAlpha: Float = 1.0f,
        uncheckedThumbColor: ColorValue = AppTheme.colors.foreground,
        uncheckedTrackColor: ColorValue = AppTheme.neutralColors.background,
        uncheckedTrackAlpha: Float = 1.0f,
        disabledCheckedThumbColor: ColorValue = disabledColor(AppTheme.colors.foreground),
        disabledCheckedTrackColor: ColorValue = disabledColor(AppTheme.colors.accent),
        disabledUncheckedThumbColor: ColorValue = disabledColor(AppTheme.colors.foreground),
        disabledUncheckedTrackColor: ColorValue = disabledColor(AppTheme.neutralColors.background)
    ): AppSwitchColors {
        // Track colors take the track alpha; thumb colors are used as given.
        return DefaultAppSwitchColors(
            checkedThumbColor,
            checkedTrackColor.copy(alpha = checkedTrackAlpha),
            uncheckedThumbColor,
            uncheckedTrackColor.copy(alpha = uncheckedTrackAlpha),
            disabledCheckedThumbColor,
            disabledCheckedTrackColor.copy(alpha = checkedTrackAlpha),
            disabledUncheckedThumbColor,
            disabledUncheckedTrackColor.copy(alpha = uncheckedTrackAlpha)
        )
    }
}
