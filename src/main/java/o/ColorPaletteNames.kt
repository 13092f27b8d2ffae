package o

import androidx.compose.ui.graphics.Color

// Names ColorPalette uses for the theme's colour types and Compose's Color helpers.

/** The fourteen deprecated theme colours (RaltabexColors), filled positionally by ColorPalette. */
typealias OutlineScheme = RaltabexColors

/** The 33 deprecated reference colours (ReferenceColors), filled positionally by ColorPalette. */
typealias ColorScheme = ReferenceColors

/** Builds a colour from a packed 0xAARRGGBB literal. */
object ColorArgb {
    fun argb(value: Long): Color = Color(value)
}

/** The same colour with its alpha replaced (0..1). */
fun Color.setAlpha(alpha: Float): Color = copy(alpha = alpha)

/** Compose's Color.Black, as the icon and palette code here names it. */
val Color.Companion.defaultColor: Color
    get() = Color.Black
