/*
 * Adapts ViewCompat's unhandled-key callback by passing the view, event and held creator to
 * PropertyBasedCreator.handleUnhandledKeyEvent and returning its result.
 */
package o

import android.view.KeyEvent
import android.view.View
import androidx.core.view.ViewCompat

class UnhandledKeyForwarder(@JvmField val creator: PropertyBasedCreator) : ViewCompat.OnUnhandledKeyEventListenerCompat {

    override fun onUnhandledKeyEvent(v: View, event: KeyEvent): Boolean {
        return PropertyBasedCreator.handleUnhandledKeyEvent(creator, v, event)
    }
}
