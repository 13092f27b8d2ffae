package o

/**
 * Marks a grid item that takes a single cell of a row.
 */
interface GridCellEntry
