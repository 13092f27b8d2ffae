/*
 * Maps an index to the one before it, so 3 becomes 2 and 0 becomes -1.
 */
package profile

internal object DecrementIndex : (Int) -> Int {
    override fun invoke(index: Int): Int = index - 1
}
