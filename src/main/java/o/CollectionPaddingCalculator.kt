/*
 * Turns dimension resources into pixel sizes for collection detail columns and padding.
 */
package o

import app.ResourceProvider as ResourceResolver

class CollectionPaddingCalculator @InjectConstructor constructor(private val dimensions: ResourceResolver) {
    private fun outerPadding(): Int {
        return dimensions.getDimensionPixelSize(CollectionsR.dimen.collection_details_outer_padding)
    }
    private fun innerPadding(): Int {
        return dimensions.getDimensionPixelSize(CollectionsR.dimen.collection_details_inner_padding)
    }
    private fun maxSize(): Int {
        return dimensions.getDimensionPixelSize(CollectionsR.dimen.collection_details_class_max_size)
    }
    /**
     * With outer 16, inner 8, max 600: a width of 1000 fits 648, giving (1000 - 600 - 16) / 2 =
     * 192; a width of 600 does not fit and falls back to 16.
     */
    fun columnSize(totalWidth: Int): Int {
        return if (maxSize() + innerPadding() * 2 + outerPadding() * 2 > totalWidth) {
            outerPadding()
        } else {
            ((totalWidth - maxSize() - innerPadding() * 2) / 2f).toInt()
        }
    }
    fun outerSize(totalWidth: Int): Int {
        return outerPadding()
    }
    fun innerSize(totalWidth: Int): Int {
        // Half the inner padding, e.g. 8 gives 4 (integer division).
        return innerPadding() / 2
    }
}
