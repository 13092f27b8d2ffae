/*
 * A list item whose modifier is read from its only child and cannot be assigned; copy duplicates
 * the id, the alignment and each child.
 */
package o

class EmittableLazyListItem : LazyItemContainer() {

    var itemId: Long = 0L
        private set

    /**
     * Returns the sole child's modifier, or a fallback from ModifierSpecs when there are zero or
     * several children; any assignment throws.
     */
    override var modifier: ModifierSpec
        get() = children.singleOrNull()?.modifier
            ?: ModifierSpecs.unwrap(ModifierSpecs.wrap(ModifierSpec))
        set(value) {
            throw IllegalAccessError("You cannot set the modifier of an EmittableLazyListItem")
        }

    var alignment: Alignment = Alignment.defaultValue()

    override fun copy(): LazyItem {
        val item = EmittableLazyListItem()
        item.itemId = itemId
        item.alignment = alignment
        item.children.addAll(children.map { it.copy() })
        return item
    }

    override fun toString(): String = "EmittableLazyListItem(modifier=${modifier}, alignment=${alignment}, children=[\n${childrenToString()}\n])"
}
