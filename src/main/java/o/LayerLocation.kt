/*
 * Exposes a layer as an untyped Any and defines three outcomes a traversal step can report.
 */
package o

interface LayerLocation : LocaleProvider {

    fun getLayer(): Any

    companion object Traversal {
        enum class TraversalResult {
            ContinueTraversal,
            SkipSubtreeAndContinueTraversal,
            CancelTraversal
        }
    }
}
