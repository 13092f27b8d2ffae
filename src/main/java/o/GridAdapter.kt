package o

/**
 * An adapter of a grid whose items are either [GridCellEntry] (one cell) or [FullWidthEntry]
 * (a whole row); decorations read its items by adapter position.
 */
interface GridAdapter {
    fun itemAt(position: Int): Any?
}
