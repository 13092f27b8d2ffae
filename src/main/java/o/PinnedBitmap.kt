package o

/** A bitmap that tells whether it is pinned; Filter passes on only the pinned ones. */
interface PinnedBitmap {
    fun isPinned(): Boolean
}
