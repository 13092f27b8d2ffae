/*
 * Models a size as either an integer or a float variant, and each variant counts as equal only to
 * an instance of its exact class holding the same value.
 */
package o

sealed class LineBlur {

    private constructor()

    class IntSize(val size: Int) : LineBlur() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Comparing javaClass instead of using an is-check keeps instances of different
            // classes unequal.
            if (javaClass != other?.javaClass) return false

            other as IntSize

            return size == other.size
        }

        // The int value itself is the hash, so equal sizes hash alike.
        override fun hashCode(): Int = size
    }

    class FloatSize protected constructor() : LineBlur() {
        var size: Float = 0f
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as FloatSize

            if (size.compareTo(other.size) != 0) { return false }

            return true
        }

        override fun hashCode(): Int = size.hashCode()
    }
}
