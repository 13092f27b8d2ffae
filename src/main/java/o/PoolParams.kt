package o

/** Opaque ARGB colors, converted once when the object is loaded. */
object ColorPalette {
    @JvmStatic
    val mediumGray: Long = ColorConversions.fromArgb(4289244337L)

    @JvmStatic
    val white: Long = ColorConversions.fromArgb(4294967295L)

    @JvmStatic
    val darkGray: Long = ColorConversions.fromArgb(4284835434L)

    @JvmStatic
    val lightGray: Long = ColorConversions.fromArgb(4293191399L)

    /**
     * This takes the same ARGB input as white, so the two values are always equal.
     */
    @JvmStatic
    val secondaryWhite: Long = ColorConversions.fromArgb(4294967295L)
}
