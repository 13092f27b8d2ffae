/*
 * Holds a radio button's state as a tree node: colours given at construction, a modifier, checked
 * and enabled flags, label text, an optional style and a line limit that defaults to
 * Int.MAX_VALUE. Only modifier is writable from outside, so copy() is the path that carries the
 * other values into a new node.
 */
package app

class RadioButtonNode(
    colors: ButtonColors
) : Emittable {
    var colors: ButtonColors = colors
        private set
    override var modifier: NodeModifier = NodeModifier.EMPTY

    var checked = false
        private set
    var enabled = true
        private set
    var text = ""
        private set

    var style: NodeTextStyle? = null
        private set
    var maxLines = Int.MAX_VALUE
        private set

    /**
     * The colours go through the constructor, so only the other five properties need assigning
     * afterwards.
     */
    override fun copy(): Emittable {
        val emittableRadioButton = RadioButtonNode(colors)

        emittableRadioButton.modifier = modifier

        emittableRadioButton.checked = checked

        emittableRadioButton.enabled = enabled

        emittableRadioButton.text = text
        emittableRadioButton.style = style
        emittableRadioButton.maxLines = maxLines

        return emittableRadioButton
    }

    override fun toString(): String {
        return buildString {
            append("EmittableRadioButton(")
            append("$text, ")
            append("modifier=$modifier, ")
            append("checked=$checked, ")
            append("enabled=$enabled, ")
            append("text=$text, ")
            append("style=$style, ")
            append("colors=$colors, ")
            append("maxLines=$maxLines, ")
            append(")")
        }
    }
}
