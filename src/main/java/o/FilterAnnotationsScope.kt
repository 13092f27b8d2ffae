/*
 * Suspending call that hands owner.indexer() and the owner's selected label to valueOf on its
 * saver.
 */
package o

internal class FilterAnnotationsScope(
    private val owner: FilterAnnotations,
) {
    suspend fun invoke() {
        FilterAnnotations.saver(owner).valueOf(owner.indexer(), FilterAnnotations.selectedLabel(owner))
    }
}
