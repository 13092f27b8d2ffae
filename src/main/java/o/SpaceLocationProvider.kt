package o

import android.content.Context
import android.view.View
import android.view.ViewGroup

/**
 * An item shown as an empty space view.
 *
 * @property spaceName The space name.
 * @property priority The space height.
 * @property overrideValue Value returned by [resolveSize] instead of its first argument, if set.
 */
class SpaceLocationProvider(
    @JvmField val spaceName: String,
    @JvmField val priority: Int,
    @JvmField val overrideValue: Int? = null
) : ViewItem<android.widget.Space>("space_$spaceName") {
    /**
     * Fixed at construction from priority, and used as the layout height.
     */
    private val spaceHeight: Int = priority

    override fun contentFields(): Array<Any> {
        return arrayOf(spaceName, priority)
    }

    override fun createView(context: Context): View {
        return buildSpace(context)
    }

    override fun bind(view: android.widget.Space) {
        return configureSpace(view)
    }

    /**
     * maxSpace and requiredSpace are ignored. With overrideValue 8, any call returns 8.
     */
    override fun resolveSize(currentSpace: Int, maxSpace: Int, requiredSpace: Int): Int {
        return overrideValue ?: currentSpace
    }

    override fun layoutHeight(): Int {
        return spaceHeight
    }

    fun buildSpace(context: Context) = android.widget.Space(context)

    fun configureSpace(space: android.widget.Space) {
        super.bind(space)
        // Replaces the view's layout params on every bind, dropping any margins set elsewhere.
        space.layoutParams = ViewGroup.LayoutParams(layoutWidth(), layoutHeight())
    }
}
