/*
 * Forwards each focus change to EventDispatcher.dispatch, packing the captured counter, dispatcher
 * and anchor with the event's view and focus flag into one array.
 */
package o

import android.view.View
import kotlin.jvm.internal.Ref

class FocusChangeListener(
    @JvmField val counter: Ref.IntRef,
    @JvmField val dispatcher: EventDispatcher,
    @JvmField val anchor: View
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View?, focused: Boolean) {
        // toInt() keeps only the low 32 bits of the millisecond time.
        EventDispatcher.dispatch(arrayOf(counter, dispatcher, anchor, view, focused), 691495668, -691495656, System.currentTimeMillis().toInt())
    }
}
