/*
 * Holds a row group of layout elements with a modifier and horizontal and vertical alignment,
 * which can be copied and printed for inspection.
 */
package o

class EmittableRow : ElementGroup() {

    private var modifier: ElementModifier = ElementModifier.Empty

    var horizontalAlignment = ContentAlignment.Defaults.defaultHorizontal()

    var verticalAlignment = ContentAlignment.Defaults.defaultVertical()

    override fun updateModifier(modifier: ElementModifier) {
        this.modifier = modifier
    }

    override fun currentModifier(): ElementModifier = modifier

    /**
     * The modifier and both alignments are reassigned to the new row, while each child is copied
     * through its own copy() instead of being shared between the two rows.
     */
    override fun copy(): LayoutElement {
        val copy = EmittableRow()
        copy.updateModifier(currentModifier())
        copy.horizontalAlignment = horizontalAlignment
        copy.verticalAlignment = verticalAlignment
        copy.children().addAll(children().map { it.copy() })
        return copy
    }

    /**
     * Alignments are printed through their describe helpers, and the children appear on separate
     * lines between the brackets.
     */
    override fun toString(): String {
        return "EmittableRow(modifier=${currentModifier()}, " +
                "horizontalAlignment=${ContentAlignment.Horizontal.describe(horizontalAlignment)}, " +
                "verticalAlignment=${ContentAlignment.Vertical.describe(verticalAlignment)}, " +
                "children=[\n${childrenToString()}\n])"
    }
}
