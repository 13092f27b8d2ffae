/*
 * Holds a lazy list's modifier and an integer horizontal-alignment code as mutable state, and
 * prints both with its children in toString for readable debug output.
 */
package app

abstract class LazyListNode : ContainerElement(resetsDepth = true) {
    private var modifierValue: ElementModifier = ElementModifier
    /**
     * Stored as a raw Int code. toString turns it back into a name through
     * HorizontalAlignment.Names.nameOf.
     */
    private var alignmentValue: Int = HorizontalAlignment.Companion.start()
    override var modifier: ElementModifier
        get() = modifierValue
        set(value) {
            modifierValue = value
        }

    override fun toString(): String {
        return "EmittableLazyList(modifier=${modifier}, horizontalAlignment=${HorizontalAlignment.Names.nameOf(alignmentValue)}, children=[\n${childrenToString()}\n])"
    }

    fun alignment(): Int {
        return alignmentValue
    }

    fun setAlignment(value: Int) {
        alignmentValue = value
    }
}
