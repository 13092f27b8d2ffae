/*
 * Suspending call that hands owner.indexer() and a label to valueOf on the owner's saver.
 */
package o

internal class FilterAnnotationsDefault(
    private val owner: FilterAnnotations,
) {
    suspend fun invoke(label: String?) {
        // A null label becomes "All".
        val target = label ?: "All"
        FilterAnnotations.saver(owner).valueOf(owner.indexer(), target)
    }
}
