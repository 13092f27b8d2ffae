package o

/** Gives the spacing, in pixels, that PaddingItemDecoration pads each item with. */
interface SpacingProvider {
    fun itemSpacing(): Int
}
