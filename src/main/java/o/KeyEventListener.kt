/*
 * Forwards each key event, together with the host, anchor and shared flag captured at
 * construction, to LocationServiceModule.onKeyEvent.
 */
package o

import android.view.KeyEvent
import android.view.View
import kotlin.jvm.internal.Ref

class KeyEventListener(@JvmField val host: FloatingControls, @JvmField val anchor: View, @JvmField val changed: Ref.BooleanRef) : View.OnKeyListener {

    override fun onKey(view: View, keyCode: Int, keyEvent: KeyEvent): Boolean {
        val valueOf: Boolean = LocationServiceModule.onKeyEvent(
            this.host, this.anchor, this.changed, view, keyCode, keyEvent
        )
        // Returning true marks the key event as consumed.
        return valueOf
    }
}
