/*
 * Describes one StackItem row for a stacked ride: its id is a hash of the ride's id, createView
 * builds a new StackItem, and bindView hands every constructor value to setRide.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.stackedclasses.digital.view.item.StackItem

internal class StackItemModel(
    private val foreground: StackedRide,
    private val selected: Boolean,
    private val enabled: Boolean,
    private val touchListener: View.OnTouchListener,
    private val onFirst: () -> Unit,
    private val onSecond: () -> Unit,
    private val onThird: () -> Unit
) : ViewItemModel<StackItem>(
    IdHasher.hash(foreground.ride().id)
) {
    /**
     * Only the ride, enabled and selected go into diffFields; the touch listener and the three
     * callbacks are left out.
     */
    private val keyValues = arrayOf<Any>(foreground, enabled, selected)

    override fun createView(context: Context) = StackItem(context)

    override fun bindView(view: StackItem) {
        view.setRide(
            foreground,
            selected,
            enabled,
            touchListener,
            onFirst,
            onSecond,
            onThird
        )
    }

    override fun diffFields(): Array<out Any?> = keyValues
}
