/*
 * Works out the size of a collection-details item from the width available, using paddings and a
 * maximum class size read as dimension resources.
 */
package o

import javax.inject.Inject

class BitmapSizer @Inject constructor(private val source: DimensionSource) {
    private fun innerPadding(): Int = source.getDimensionPixelSize(ProgramCollectionsResources.dimen.collection_details_inner_padding)
    private fun outerPadding(): Int = source.getDimensionPixelSize(ProgramCollectionsResources.dimen.collection_details_outer_padding)
    private fun classMaxSize(): Int = source.getDimensionPixelSize(ProgramCollectionsResources.dimen.collection_details_class_max_size)
    fun sizeFor(available: Int): Int {
        // Fallback case: if both paddings on each side plus the class size do not fit, the result
        // is just the outer padding.
        if (2 * innerPadding() + 2 * outerPadding() + classMaxSize() > available) {
            return outerPadding()
        }
        // Example: with inner 8, outer 16, class size 100 and 300 available, the check needs 148
        // and fits. The result is then (300 - 16 - 100) / 2, which is 92.
        return ((available - (2 * innerPadding()) - classMaxSize()) / 2.0f).toInt()
    }
    fun innerPaddingHalf(available: Int): Int = innerPadding() / 2
    fun outerPaddingFor(available: Int): Int = outerPadding()
}
