/*
 * A column node that holds a modifier, vertical and horizontal alignment codes, and children
 * inherited from EmittableContainer. copy() builds a new column with the same modifier and
 * alignments and replaces each child with that child's own copy(). toString() renders the
 * alignments through their describe helpers and lists the children on separate lines.
 */
package o

class EmittableColumn : EmittableContainer() {
    var verticalAlignment: Int = Alignment.Defaults.vertical()// Vertical
    var horizontalAlignment: Int = Alignment.Defaults.horizontal()// Horizontal
    private var modifier: ViewModifier = ViewModifier.EMPTY

    override fun setModifier(modifier: ViewModifier) {
        this.modifier = modifier
    }

    override fun getModifier(): ViewModifier {
        return modifier
    }

    override fun copy(): Emittable {
        val copy = EmittableColumn()
        copy.setModifier(getModifier())
        copy.verticalAlignment = verticalAlignment
        copy.horizontalAlignment = horizontalAlignment
        copy.children().addAll(children().map { it.copy() })
        return copy
    }

    override fun toString(): String =
        "EmittableColumn(" +
            "modifier=${getModifier()}, verticalAlignment=${Alignment.Vertical.describe(verticalAlignment)}," +
            " horizontalAlignment=${Alignment.Horizontal.describe(horizontalAlignment)}," +
            " children=[\n${childrenToString()}\n])"
}
