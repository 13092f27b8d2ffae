/*
 * Collects list content declared through ListScope into a MutableIntervals of SectionItem. The
 * constructor runs the content lambda at once, so each item or items call made inside it appends
 * one interval, in call order. accessor hands the collected intervals to the SectionBuilder base.
 */
package o

class ContentBuilder(content: ListScope.() -> Unit) : SectionBuilder<SectionItem>(), ListScope {
    private val holder = MutableIntervals<SectionItem>()
    private var indices: List<Int>? = null
    override fun accessor(): MutableIntervals<SectionItem> {
        return this.holder
    }

    /**
     * This must come after holder, because property initializers and init blocks run in
     * declaration order; placed earlier, the content lambda would reach a holder that is not yet
     * set.
     */
    init {
        content()
    }

    fun indices(): List<Int> {
        return this.indices ?: emptyList()
    }

    override fun items(
        count: Int,
        key: ((Int) -> Any)?,
        contentType: (Int) -> Any?,
        itemContent: ItemScope.(Int, Composer, Int) -> Unit
    ) {
        // A single interval spans count positions, and all of them are backed by one SectionItem
        // holding the given key, contentType and itemContent.
        accessor().addInterval(
            count,
            SectionItem(key, contentType, itemContent)
        )
    }

    override fun item(
        key: Any?,
        contentType: Any?,
        itemContent: ItemScope.(Composer, Int) -> Unit
    ) {
        // A single item has no index to vary on, so a non-null key becomes a function that returns
        // the same key for any index, and a null key stays null.
        val itemKey: ((Int) -> Any)? = if (key != null) { _: Int -> key } else null
        val body: ItemScope.(Int, Composer, Int) -> Unit = { _, composer, changed ->
            var dirty = changed
            ComposeTracing.sourceInformation(composer, "C58@2071L9:LazyListIntervalContent.kt#428nma")
            if ((dirty and 0xe) == 0) {
                // When those low bits of changed are zero, dirty gets 4 or 2 depending on whether
                // the composer reports that the receiver changed.
                dirty = dirty or if (composer.changed(this)) 4 else 2
            }
            // Nothing changed and the composer may skip: jump over this group
            if ((dirty and 0x28b) == 130 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                if (ComposeTracing.isTraceInProgress()) {
                    ComposeTracing.traceEventStart(
                        -1010194746,
                        dirty,
                        -1,
                        "androidx.compose.foundation.lazy.LazyListIntervalContent.item.<anonymous> (LazyListIntervalContent.kt:58)"
                    )
                }
                // The index argument is ignored, and only the receiver bits of dirty are passed
                // on.
                this.itemContent(composer, dirty and 0xe)
                if (ComposeTracing.isTraceInProgress()) {
                    ComposeTracing.traceEventEnd()
                }
            }
        }
        // The body goes through ComposableLambdas.lambdaInstance before it is stored, and the cast
        // restores the three-argument function type that SectionItem takes.
        @Suppress("UNCHECKED_CAST")
        val wrapped = ComposableLambdas.lambdaInstance(-1010194746, true, body) as ItemScope.(Int, Composer, Int) -> Unit
        // contentType is wrapped like the key, so it returns the fixed value for any index.
        accessor().addInterval(
            1,
            SectionItem(itemKey, { _: Int -> contentType }, wrapped)
        )
    }
}
