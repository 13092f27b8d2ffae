/*
 * Holds four corner radii and expands them into an eight-entry array that repeats each corner's
 * radius for x and y, in the order top-left, top-right, bottom-right, bottom-left; equals and
 * hashCode compare the four floats by value.
 */
package ui

class CornerRadii(
    @JvmField val topLeft: Float = 0f,
    @JvmField val topRight: Float = 0f,
    @JvmField val bottomRight: Float = 0f,
    @JvmField val bottomLeft: Float = 0f
) {
    // Each corner's radius is repeated for its x and y value.
    private val values: FloatArray = floatArrayOf(
        topLeft, topLeft,
        topRight, topRight,
        bottomRight, bottomRight,
        bottomLeft, bottomLeft
    )

    /**
     * Returns the same array instance on every call, so writing into it changes what later callers
     * see.
     */
    fun getRadii(): FloatArray {
        return values
    }

    override fun toString(): String {
        return "FrameReaderHandler(setIconSize=$topLeft, accessgetALLcp=$topRight, BuiltInFictitiousFunctionClassFactory=$bottomRight, ProtoBufTypeBuilder=$bottomLeft)"
    }

    /**
     * Hashing the raw bits keeps NaN and the two signed zeros consistent with compareTo in equals.
     */
    override fun hashCode(): Int {
        var result = topLeft.toBits()
        result = result * 31 + topRight.toBits()
        result = result * 31 + bottomRight.toBits()
        result = result * 31 + bottomLeft.toBits()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CornerRadii) {
            return false
        }
        if (topLeft.compareTo(other.topLeft) != 0) {
            return false
        }
        if (topRight.compareTo(other.topRight) != 0) {
            return false
        }
        if (bottomRight.compareTo(other.bottomRight) != 0) {
            return false
        }
        return bottomLeft.compareTo(other.bottomLeft) == 0
    }
}
