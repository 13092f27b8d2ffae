/*
 * Describes a Space view element keyed "space_" plus its name: createView builds a bare Space, and
 * bind casts its argument to Space and hands it to applyTo, which runs the base binding and then
 * assigns new layout params from accessWidth() and layoutHeight().
 */
package o

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Space

class SpaceProperty(
    val name: String,
    val width: Int,
    val height: Int? = null,
) : LayoutElement("space_$name") {

    fun create(context: Context): Space {
        return Space(context)
    }

    fun applyTo(space: Space) {
        super.bind(space)
        space.layoutParams = ViewGroup.LayoutParams(accessWidth(), layoutHeight())
    }

    override fun bind(instance: Any) {
        // Any non-Space argument throws ClassCastException here.
        return applyTo(instance as Space)
    }

    override fun createView(context: Context): View {
        return create(context)
    }

    override fun fieldValues(): Array<Any> {
        return arrayOf(name, width)
    }

    override fun layoutHeight(): Int {
        return width
    }

    // A set height takes precedence over the fallback value.
    override fun resolveSize(fallback: Int, min: Int, max: Int): Int {
        return height ?: fallback
    }
}
