package o

/**
 * Marks a grid item that spans the whole width of the grid.
 */
interface FullWidthEntry
