package app

import androidx.compose.ui.graphics.Color

/**
 * Equality, hashing and text of colors held as the packed Long value of a Compose [Color].
 */
object ColorOps {
    /** Two packed colors are equal when their bits are equal, as for [Color]. */
    @JvmStatic
    fun colorEquals(first: Long, second: Long): Boolean = first == second

    /** Hashes the packed value as [Color] does (its ULong hash). */
    @JvmStatic
    fun colorHash(color: Long): Int = color.toULong().hashCode()

    /** The text [Color] gives for the packed value: its components and color space. */
    @JvmStatic
    fun colorToString(color: Long): String = Color(color.toULong()).toString()
}
