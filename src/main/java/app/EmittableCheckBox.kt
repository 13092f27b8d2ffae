/*
 * Holds a Glance checkbox node's colors, checked flag, label text, optional style and line limit,
 * and copy returns a new node with those same values.
 */
package app

import androidx.glance.appwidget.CheckBoxColors
import androidx.glance.Emittable

class EmittableCheckBox(
    var colors: CheckBoxColors
) : Emittable {
    override var modifier: Modifier =
        Modifier.Companion
    var checked = false
    var text: String = ""
    var style: TextStyle? = null
    /**
     * Int.MAX_VALUE leaves the label's line count unbounded.
     */
    var maxLines: Int = Int.MAX_VALUE

    /**
     * Colors pass through the constructor and every other property is assigned afterwards, so any
     * new property must be added here too or copies will lose it.
     */
    override fun copy(): Emittable = EmittableCheckBox(colors).also {
        it.modifier = modifier
        it.checked = checked
        it.text = text
        it.style = style
        it.maxLines = maxLines
    }

    override fun toString(): String {
        return "EmittableCheckBox(modifier=$modifier, checked=$checked, text=$text, style=$style, colors=$colors, maxLines=$maxLines)"
    }
}
