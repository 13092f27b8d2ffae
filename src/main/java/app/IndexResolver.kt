package app

/**
 * Declares what an index resolver offers: a size, an index search from a start position, testing,
 * combining and looking up indices, and an update that returns an int.
 */
interface IndexResolver {
    fun size(): Int

    fun indexOf(
        first: Boolean,
        second: Boolean,
        start: Int
    ): Int

    fun contains(
        last: Int,
        other: Int
    ): Boolean

    fun combine(
        last: Int,
        other: Int
    ): Int

    fun lookup(
        last: Int
    ): Int

    fun update(
        first: Boolean,
        second: Boolean,
        value: Int
    ): Int
}
