/*
 * Holds one shared palette of ColorValue constants and packs them into two positional schemes, an
 * OutlineScheme and a ColorScheme. Base colors come from ColorArgb.argb on ARGB literals, and some
 * entries are built by calling setAlpha on an earlier base. Object properties initialize in
 * declaration order, so each derived value and both schemes need their sources declared above
 * them.
 */
package o

public object ColorPalette {

    public val color0: ColorValue = ColorArgb.argb(0xFFF6F8FA)
    public val color1: ColorValue = ColorArgb.argb(0xFFE4E7EB)
    public val color2: ColorValue = ColorArgb.argb(0xFFD2D5D9)
    public val color3: ColorValue = ColorArgb.argb(0xFFA8ACB1)
    public val color4: ColorValue = ColorArgb.argb(0xFF8A8D91)
    public val color5: ColorValue = ColorArgb.argb(0xFFB6C95C)
    public val color6: ColorValue = ColorArgb.argb(0xFFFC820F)
    public val color7: ColorValue = ColorArgb.argb(0xFF5A6474)
    public val color8: ColorValue = ColorArgb.argb(0xFF3C424E)
    public val color9: ColorValue = ColorArgb.argb(0xFF4C525E)
    /**
     * Reads color9 during object initialization, so it must stay below color9. If it were moved
     * above, color9 would still be null when setAlpha is called on it.
     */
    public val color10: ColorValue = color9.setAlpha(0.95F)
    public val color11: ColorValue = color9.setAlpha(0.1F)
    public val color12: ColorValue = ColorArgb.argb(0xFF2F333A)
    public val color13: ColorValue = ColorArgb.argb(0xFF222529)
    public val color14: ColorValue = ColorArgb.argb(0xFFFF3347)
    public val color15: ColorValue = ColorArgb.argb(0xFFCA142E)
    public val color16: ColorValue = ColorArgb.argb(0xFFDF1C2F)
    public val color17: ColorValue = ColorArgb.argb(0xFF50C4AA)
    public val color18: ColorValue = ColorArgb.argb(0xFFFF4759)
    public val color19: ColorValue = ColorArgb.argb(0xFFFACB3E)
    public val color20: ColorValue = ColorArgb.argb(0xFFFFE28C)
    public val color21: ColorValue = ColorArgb.argb(0xFFFFFFFF)
    /**
     * These are seven variants of color21, with setAlpha arguments rising from 0.16 to 0.88. The
     * same declaration-order rule covers color30 to color33, which are built on color29.
     */
    public val color22: ColorValue = color21.setAlpha(0.16F)
    public val color23: ColorValue = color21.setAlpha(0.24F)
    public val color24: ColorValue = color21.setAlpha(0.32F)
    public val color25: ColorValue = color21.setAlpha(0.48F)
    public val color26: ColorValue = color21.setAlpha(0.64F)
    public val color27: ColorValue = color21.setAlpha(0.72F)
    public val color28: ColorValue = color21.setAlpha(0.88F)
    public val color29: ColorValue = ColorArgb.argb(0xFF000000)
    public val color30: ColorValue = color29.setAlpha(0.05F)
    public val color31: ColorValue = color29.setAlpha(0.75F)
    public val color32: ColorValue = color29.setAlpha(0.88F)
    public val color33: ColorValue = color29.setAlpha(0.95F)

    /**
     * The arguments are positional, so swapping two entries changes which slot gets which color.
     * color8 and color15 are used only here, not in Scheme.
     */
    public val outlineScheme: OutlineScheme = OutlineScheme(
        color0, color14, color15, color7, color8, color3, color21, color21,
        color13, color13, color4, color4, color9, color9
    )

    /**
     * Takes 33 positional colors: every palette entry except color8 and color15, then
     * ColorValue.defaultColor, with color20 placed last rather than in numeric order.
     */
    public val Scheme: ColorScheme = ColorScheme(
        color0,
        color1,
        color2,
        color3,
        color4,
        color5,
        color6,
        color7,
        color9,
        color10,
        color11,
        color12,
        color13,
        color14,
        color16,
        color17,
        color18,
        color19,
        color21,
        color22,
        color23,
        color24,
        color25,
        color26,
        color27,
        color28,
        color29,
        color30,
        color31,
        color32,
        color33,
        ColorValue.defaultColor,
        color20
    )
}
