package o

/**
 * A list item whose modifier comes from its only child, or from a default when there is none.
 */
class EmittableLazyVerticalGridListItem : UiElementGroup() {

    /**
     * The modifier is read through to the single child, so it tracks that child's current
     * modifier. With zero children, or with two or more, the item-layout default is used.
     */
    override var modifier: UiModifier
        get() = children.singleOrNull()?.modifier
            ?: ModifierDefaults.itemLayout(ModifierDefaults.itemSize(UiModifier.Base))
        set(@Suppress("UNUSED_PARAMETER") value) {
            // Writes are always rejected, so the modifier can only change through the child.
            throw IllegalAccessError(
                "You cannot set the modifier of an EmittableLazyVerticalGridListItem"
            )
        }

    var seed: Long = 0
        private set
    var alignment = ItemAlignment.Presets.defaultAlignment()
        private set

    /**
     * Children are copied one by one rather than shared, so later edits to the copy's tree do not
     * affect this item.
     */
    override fun copy(): UiElement {
        return EmittableLazyVerticalGridListItem().also {
            it.seed = seed
            it.alignment = alignment
            it.children.addAll(children.map { child -> child.copy() })
        }
    }

    override fun toString(): String {
        return "EmittableLazyVerticalGridListItem(modifier=$modifier, alignment=$alignment, " +
            "children=[\n${childrenString()}\n])"
    }
}
