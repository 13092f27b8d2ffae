/*
 * Factories for an empty ValueSource and a one-entry ValueSource.
 */
package o

fun <T> emptySource(): ValueSource<T> = ContentInfoCompat

fun <T : Any> sourceOf(pair: Pair<SourceKey<T>, T>): ValueSource<T> =
    PairSource<T>(pair.first).apply {
        // The pair's key both builds the source and stores the value.
        put(pair.first, pair.second)
    }
