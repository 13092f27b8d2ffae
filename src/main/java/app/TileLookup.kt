/*
 * Picks one DecodedEntry for a TileView from the list that decodedEntries returns for it.
 */
package app

fun TileView.decodedEntry(): DecodedEntry = lookupDecodedEntry(tile = this)

@Suppress("UNCHECKED_CAST")
private fun lookupDecodedEntry(tile: TileView): DecodedEntry =
    if (tile.timeFrame() !== TimeFrame.FUTURE) {
        // Non-future tiles take the first skipped or fallback entry, else the last one; both
        // branches throw if the list is empty.
        val entries = TileView.decodedEntries(
            arrayOf<Any?>(tile), 1165265922, -1165265922, System.identityHashCode(tile)
        ) as List<DecodedEntry>
        // Prefer a skipped or fallback entry, otherwise take the last one
        entries.firstOrNull { decoded ->
            decoded.isSkipped() || decoded.isFallback()
        } ?: entries.last()
    } else {
        (TileView.decodedEntries(
            arrayOf<Any?>(tile), 1165265922, -1165265922, System.identityHashCode(tile)
        ) as List<DecodedEntry>)
            .first()
    }
