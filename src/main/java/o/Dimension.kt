/*
 * Holds an immutable width and height pair with value equality, plus shared preset instances built
 * once in the companion. UNSET is the -1 by -1 marker, and isUnset compares against it by value,
 * so any Dimension constructed with -1 and -1 counts as unset, not just the preset itself.
 */
package o

import java.io.Serializable

class Dimension(private val widthPx: Int = 0, private val heightPx: Int = 0) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
        @JvmField val PROXY_50 = Dimension(50, 50)
        @JvmField val SIZE_75 = Dimension(75, 75)
        @JvmField val SIZE_150 = Dimension(150, 150)
        @JvmField val SIZE_225 = Dimension(225, 225)
        @JvmField val SIZE_480_270 = Dimension(480, 270)
        @JvmField val SIZE_680_382 = Dimension(680, 382)
        @JvmField val SIZE_500 = Dimension(500, 500)
        /**
         * Sentinel preset; isUnset is true for any instance equal to this one, since it checks
         * with == rather than identity.
         */
        @JvmField val UNSET = Dimension(-1, -1)
        @JvmField val SIZE_1101_645 = Dimension(1101, 645)
        @JvmField val SIZE_213_120 = Dimension(213, 120)
        @JvmField val SIZE_1920_429 = Dimension(1920, 429)
        @JvmField val SIZE_500_280 = Dimension(500, 280)
    }

    fun getWidth(): Int {
        return this.widthPx
    }

    fun getHeight(): Int {
        return this.heightPx
    }

    val isUnset: Boolean
        get() {
            return this == UNSET
        }

    /**
     * Equal only when both width and height match; null or any non-Dimension gives false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Dimension) {
            return false
        }

        val obj = other
        if (this.widthPx != obj.widthPx) {
            return false
        }
        if (this.heightPx != obj.heightPx) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Example: 480 by 270 hashes to 480*31 + 270 = 15150, and equal dimensions always hash
        // alike as equals requires.
        val i = this.widthPx * 31 + this.heightPx
        return i
    }

    override fun toString(): String {
        val str = "_inView(cancelAll=" + this.widthPx + ", values=" + this.heightPx + ")"
        return str
    }
}
