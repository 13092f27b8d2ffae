/*
 * Chaining helpers: withSpanSize adds a span size and returns the same collection, and spanSizeOf
 * builds a span size that ignores its three arguments and calls the block each time.
 */
package o

fun <T> SpanCollection<T>.withSpanSize(spanSize: SpanCollection.SpanSize?): SpanCollection<T> {
    add(spanSize)
    return this
}

fun spanSizeOf(fullSpanBlock: () -> Int): SpanCollection.SpanSize =
    SpanCollection.SpanSize { _, _, _ -> fullSpanBlock() }

// Listens for the next model build only, then unregisters itself.
fun <T> observeOnce(src: ModelBuildSource<T>, lst: ModelBuildListener) {
    src.addModelBuildListener(object : ModelBuildListener {
        override fun onModelBuilt(res: BuildResult) {
            src.removeModelBuildListener(this)
            lst.onModelBuilt(res)
        }
    })
}
