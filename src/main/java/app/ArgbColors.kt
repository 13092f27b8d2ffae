package app

import androidx.compose.ui.graphics.Color

/** Compose colors kept as the packed Long value that a [Color] holds. */
object ArgbColors {
    /** The color of the given 0xAARRGGBB value, as Color(argb) packs it. */
    @JvmStatic
    fun fromArgb(argb: Long): Long = Color(argb).value.toLong()
}
