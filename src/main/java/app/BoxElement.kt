/*
 * A box container node that holds a modifier, a content alignment and a list of child elements,
 * and can produce a copy of itself.
 */
package app

class BoxElement : ElementGroup() {
    override var modifier: ElementModifier = ElementModifier.Companion

    var contentAlignment: BoxAlignment = BoxAlignment.Companion.getDefault()

    override fun copy(): Element {
        val newNode = BoxElement()
        newNode.modifier = this.modifier
        newNode.contentAlignment = this.contentAlignment
        // The modifier and alignment are assigned by reference, while each child is copied one by
        // one through its own copy method.
        newNode.children.addAll(this.children.map { node -> node.copy() })
        return newNode
    }

    override fun toString(): String {
        return "EmittableBox(modifier=${this.modifier}, contentAlignment=${this.contentAlignment}" +
                "children=[\n${this.childrenToString()}\n]" +
                ")"
    }
}
