package o

/**
 * Holds a shared [KeyedMultimap] whose keys are produced by [MultimapKey.next].
 */
object MultimapHolder {
    /**
     * Built once, on first access to MultimapHolder, and shared from then on.
     */
    val multimap = keyedMultimap<MultimapKey> {
        MultimapKey.next()
    }
}
