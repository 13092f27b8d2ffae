/*
 * Models a level as either a numbered value or an unspecified singleton. Numbered instances
 * compare and hash by their number alone.
 */
package o

sealed class Level {
    class Numbered protected constructor() : Level() {
        var number: Int = 0
            private set

        override fun toString(): String = "accessgetALLcp(setIconSize=$number)"

        override fun hashCode(): Int = number

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Numbered) return false
            return number == other.number
        }
    }

    object Unspecified: Level()
}
