package app

/**
 * The dimension lookups that item decorations and rows take by this name: the app's
 * [ResourceProvider], which reads them from the app's resources.
 */
typealias DimenProvider = ResourceProvider

/** The dimension [id] in whole pixels, as Resources.getDimensionPixelSize gives it. */
fun ResourceProvider.pixelSize(id: Int): Int = getDimensionPixelSize(id)
