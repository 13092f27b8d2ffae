package o

/** Gives the number of grid spans an item takes; the template items ask it for their width. */
interface SpanSizeProvider {
    fun spanSize(): Int
}
