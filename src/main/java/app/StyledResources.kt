/*
 * Builds a styled resource for a screen width, with defaulted variant, palette and display mode
 * plus fresh config settings.
 */
package app

fun styledResource(
    screenWidth: Int,
    variant: Variant = Variant.Default,
    palette: Palette = Palette.Default,
    isDarkMode: DisplayMode = DisplayMode.Default
): StyledResource = DefaultStyledResource(
    screenWidth,
    variant,
    palette,
    ResourceConfig.Settings(),
    isDarkMode)
