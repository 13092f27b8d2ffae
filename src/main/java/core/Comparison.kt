/*
 * Maps a nullable integer's sign to HIGHER, LOWER or EQUAL, keeping null as null.
 */
package core

enum class Comparison {
    HIGHER,
    LOWER,
    EQUAL;

    companion object {
        fun fromSign(value: Int?) = value?.let {
            when {
                it > 0 -> HIGHER
                it < 0 -> LOWER
                else -> EQUAL
            }
        }
    }
}
