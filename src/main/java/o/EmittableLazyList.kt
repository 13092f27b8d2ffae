/*
 * Abstract lazy list node that holds a modifier, a horizontal alignment defaulting to Start, and
 * the children kept by its parent class. It builds that parent class with resetsDepth set to true.
 */
package o

abstract class EmittableLazyList : ParentEmittable(resetsDepth = true) {
    override var modifier: ElementModifier = ElementModifier

    var horizontalAlignment: ContentAlignment.Horizontal = ContentAlignment.Start

    override fun toString(): String {
        return buildString {
            append("EmittableLazyList(")
            append("modifier=")
            append(modifier)
            append(", ")
            append("horizontalAlignment=")
            append(horizontalAlignment)
            append(", ")
            // Children are printed on their own lines between the brackets.
            append("children=[\n")
            append(childrenToString())
            append('\n')
            append("])")
        }
    }
}
