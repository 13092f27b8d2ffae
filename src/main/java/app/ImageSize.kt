/*
 * Holds an immutable width and height pair that compares by value, with shared preset sizes and an
 * unspecified marker of -1 by -1.
 */
package app

import java.io.Serializable

/**
 * The defaults give 0 by 0, which is not the unspecified marker.
 */
class ImageSize(val width: Int = 0, val height: Int = 0) : Serializable {
    /**
     * Uses equals, so any ImageSize(-1, -1) counts as unspecified, not just UNSPECIFIED.
     */
    fun isUnspecified(): Boolean = this == UNSPECIFIED
    override fun toString(): String = "startActivityForResultlambda-0(ProtoBufTypeBuilder=$width, findIgnoreUnknownProperties=$height)"

    /**
     * Consistent with equals: SIZE_213X120 hashes to 31 * 213 + 120 = 6723.
     */
    override fun hashCode(): Int {
        var result = 31 * width
        result += height
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageSize) return false
        if (width != other.width) return false
        if (height != other.height) return false
        return true
    }

    companion object {
        /**
         * A fixed serialVersionUID keeps serialized instances readable while the class's fields
         * stay the same.
         */
        private const val serialVersionUID = 1L

        @JvmField
        val UNSPECIFIED = ImageSize(-1, -1)
        @JvmField
        val SIZE_50 = ImageSize(50, 50)
        @JvmField
        val SIZE_75 = ImageSize(75, 75)
        @JvmField
        val SIZE_150 = ImageSize(150, 150)
        @JvmField
        val SIZE_225 = ImageSize(225, 225)
        @JvmField
        val SIZE_213X120 = ImageSize(213, 120)
        @JvmField
        val SIZE_480X270 = ImageSize(480, 270)
        @JvmField
        val SIZE_500 = ImageSize(500, 500)
        @JvmField
        val SIZE_500X280 = ImageSize(500, 280)
        @JvmField
        val SIZE_680X382 = ImageSize(680, 382)
        @JvmField
        val SIZE_1101X645 = ImageSize(1101, 645)
        @JvmField
        val SIZE_1920X429 = ImageSize(1920, 429)
    }
}
