/*
 * Packs two 32-bit fields into one Long: id reads the high half, and the four constants differ in
 * the low half.
 */
package o

@JvmInline
value class ColorSpace(private val packed: Long) {

    // high 32 bits of the packed value
    val id: Int
        get() = (packed shr 32).toInt()

    public override fun toString(): String {
        return when (this) {
            Rgb -> "Rgb"
            Xyz -> "Xyz"
            Lab -> "Lab"
            Cmyk -> "Cmyk"
            else -> "Unknown"
        }
    }

    companion object {
        public val Rgb: ColorSpace = ColorSpace((3L shl 32) or (0L and 4294967295L))
        public val Xyz: ColorSpace = ColorSpace((3L shl 32) or (1L and 4294967295L))
        public val Lab: ColorSpace = ColorSpace((3L shl 32) or (2L and 4294967295L))
        /**
         * Only Cmyk has 4 in the high half, so its id is 4; the others report 3.
         */
        public val Cmyk: ColorSpace = ColorSpace((4L shl 32) or (3L and 4294967295L))
    }
}
