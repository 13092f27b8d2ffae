package o

/**
 * Holds a width and a height dimension.
 */
internal data class SizeSelector(private val width: Dimension, private val height: Dimension)
