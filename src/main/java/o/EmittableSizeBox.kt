/*
 * A container node that stores a size and a size mode next to its children. Its modifier is taken
 * from its only child, and it cannot be set directly.
 */
package o

internal class EmittableSizeBox() : EmittableContainer() {

    override fun getModifier(): ElementModifier {
        // singleOrNull gives null for zero children or more than one, so both cases fall back to
        // the default size modifiers applied to Empty.
        return children.singleOrNull()?.getModifier()
            ?: SizeModifiers.applyDefault(ElementModifier.Empty)
    }

    override fun setModifier(modifier: ElementModifier) {
        throw IllegalAccessError("You cannot set the modifier of an EmittableSizeBox")
    }

    override fun copy(): EmittableElement {
        return EmittableSizeBox().also {
            it.size = size
            it.sizeMode = sizeMode
            // Each child is copied too, so changes to the copy's children never reach this box.
            it.children.addAll(children.map { it.copy() })
        }
    }

    override fun toString(): String {
        return "EmittableSizeBox(size=${SizeValue.toDisplayString(size)}, sizeMode=$sizeMode, " +
                "children=[\n${childrenToString()}\n])"
    }

    fun setSizeMode(sizeMode: SizeMode) {
        this.sizeMode = sizeMode
    }

    fun setSize(size: Long) {
        this.size = size
    }

    fun getSize(): Long = size
    fun getSizeMode(): SizeMode = sizeMode

    private var size: Long = SizeValue.Companion.unspecified()
    private var sizeMode: SizeMode = SizeMode.Default
}
