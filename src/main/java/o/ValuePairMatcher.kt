/*
 * Tests whether a ValuePair holds exactly the given two values, comparing each with ==.
 */
package o

object ValuePairMatcher {
    @JvmStatic
    fun matches(
        pair: MediaControllerCompat.Callback.ValuePair<*, *>,
        first: Any?,
        second: Any?
    ) = first == pair.first && second == pair.second
}
