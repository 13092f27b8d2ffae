/*
 * Fills an item list view from one item source. A non-empty search query wins; otherwise the
 * lookup picks main or environment items, and any other lookup falls back to a default list. An
 * empty result shows empty-state content instead of items.
 */
package o

internal class StyleSourceLambda(private val source: ItemSource, private val lookup: LookupSource) : (ItemListView) -> Unit {
    override fun invoke(actual: ItemListView) {
        // The query is checked before the lookup, so filtered items are shown whatever lookup was
        // chosen.
        val flow: ItemList<Item> = if (!this.source.searchQuery().isEmpty()) {
            this.source.filteredItems()
        } else if (this.lookup == LookupSource.MAIN) {
            this.source.mainItems()
        } else if (this.lookup == LookupSource.ENVIRONMENT) {
            this.source.environmentItems()
        } else {
            ItemSources.defaultItems() as ItemList<Item>
        }
        if (flow.isEmpty()) {
            // 3 is the default-argument mask: key and content type keep their defaults
            EmptyStateHelper.show(actual, null, null, LoginDialog2.instance.emptyContent(), 3, null)
            return
        }
        val list = flow.toList()
        // If the key selector were null, items would be added without a key lookup.
        val keySelector = ItemNameExtractor.INSTANCE as ((Item) -> Any)?
        val contentTypeSelector = DevMenuKineticClassLambda.INSTANCE as (Item) -> Any?
        actual.addItems(list.size, if (keySelector != null) IndexedItemLookup(keySelector, list) else null, MappedItemLookup(contentTypeSelector, list), ComposeLambdas.instance(-632812321, true, ItemListRenderer(list)) as Function4<*, *, *, *, *>)
    }
}
