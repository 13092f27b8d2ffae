/*
 * Holds a Glance switch element's state: checked flag, label text, optional text style, line
 * limit, modifier and colors, which are fixed at construction.
 */
package o

import androidx.glance.Emittable
import androidx.glance.GlanceModifier as Modifier
import androidx.glance.appwidget.SwitchColors
import androidx.glance.text.TextStyle

internal class EmittableSwitch(colors: SwitchColors) : Emittable {
    public var checked: Boolean = false
    public override var modifier: Modifier = Modifier
    /**
     * Integer.MAX_VALUE leaves the label without a practical line limit.
     */
    public var maxLines: Int = Integer.MAX_VALUE
    public val colors: SwitchColors = colors
    public var style: TextStyle? = null
    public var text: String = ""

    /**
     * Shares the same colors, modifier and style objects with the original; any new mutable field
     * must also be assigned here.
     */
    override fun copy(): Emittable {
        val emittableSwitch = EmittableSwitch(colors)
        emittableSwitch.modifier = modifier
        emittableSwitch.checked = checked
        emittableSwitch.text = text
        emittableSwitch.style = style
        emittableSwitch.maxLines = maxLines
        return emittableSwitch
    }

    override fun toString(): String {
        return "EmittableSwitch(" + text + ", modifier=" + modifier + ", checked=" + checked + ", style=" + style + ", colors=" + colors + ", maxLines=" + maxLines + ')'
    }
}
