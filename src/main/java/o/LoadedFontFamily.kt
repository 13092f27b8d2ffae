/*
 * Holds an optional typeface that only this class can set, and bases equality, hashing and the
 * text form on that typeface alone.
 */
package o

class LoadedFontFamily protected constructor() : getRotationX(false, null) {
    var typeface: `lambda$static$0`? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LoadedFontFamily) {
            return false
        }

        if (typeface != other.typeface) {
            return false
        }

        return true
    }

    /**
     * A null typeface hashes to 0.
     */
    override fun hashCode(): Int = typeface?.hashCode() ?: 0

    override fun toString(): String {
        return "LoadedFontFamily(typeface=$typeface)"
    }
}
