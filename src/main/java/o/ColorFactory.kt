package o

import androidx.compose.ui.graphics.Color

/** Compose's Color(argb) factory as its callers here see it: the packed value of the color. */
object ColorFactory {
    @JvmStatic
    fun fromArgb(argb: Int): Long = Color(argb).value.toLong()
}
