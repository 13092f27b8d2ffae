package o

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/**
 * Conversions between ARGB ints and packed color values (the Long that a compose Color holds).
 */
object ColorConversions {
    /** Packs an ARGB value (as a Long, such as 0xFFFFFFFF) into a color value. */
    @JvmStatic
    fun fromArgb(argb: Long): Long = Color(argb).value.toLong()

    /** Packs an ARGB int into a color value. */
    @JvmStatic
    fun fromArgb(argb: Int): Long = Color(argb).value.toLong()

    /** Unpacks a color value into an ARGB int. */
    @JvmStatic
    fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()
}
