/*
 * Holds a checkbox's render state: fixed colors, plus modifier, checked flag, text, optional style
 * and a line limit that only the class itself can reassign. copy makes a new instance with the
 * same colors and copies every other property across.
 */
package common

class EmittableCheckBox(val colors: CheckBoxColors) : Emittable {
    override var modifier: Modifier = Modifier
    var checked: Boolean = false
        private set
    var text: String = ""
        private set
    var style: CheckBoxStyle? = null
        private set
    var maxLines: Int = Int.MAX_VALUE
        private set

    override fun copy(): Emittable {
        // Colors must go through the constructor because they are a val; the other properties are
        // assigned afterwards through their private setters.
        val emittableCheckBox = EmittableCheckBox(colors)
        emittableCheckBox.modifier = modifier
        emittableCheckBox.checked = checked
        emittableCheckBox.text = text
        emittableCheckBox.style = style
        emittableCheckBox.maxLines = maxLines
        return emittableCheckBox
    }

    override fun toString(): String {
        return "EmittableCheckBox(modifier=" + modifier + ", checked=" + checked + ", text=" + text + ", style=" + style + ", colors=" + colors + ", maxLines=" + maxLines + ')'
    }
}
