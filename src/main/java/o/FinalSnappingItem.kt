/*
 * Wraps an Int in exactly three values, start 0, center 1 and end 2; the private constructor
 * allows no others.
 */
package o

@JvmInline
value class FinalSnappingItem private constructor (val value: Int) {

    companion object {

        val start
            get() = START

        val center
            get() = CENTER

        val end
            get() = END

        private val START = FinalSnappingItem(0)

        private val CENTER = FinalSnappingItem(1)

        private val END = FinalSnappingItem(2)
    }
}
