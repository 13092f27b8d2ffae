/*
 * Forwards key events that no view handled to ClassWorkoutFragmentDelegateTv's static handler,
 * along with the stored delegate.
 */
package o

import android.view.KeyEvent
import android.view.View
import androidx.core.view.ViewCompat
import com.calmevan.inclass.instructed.ClassWorkoutFragmentDelegateTv

class TvUnhandledKeyEventListener(@JvmField val tv: ClassWorkoutFragmentDelegateTv) : ViewCompat.OnUnhandledKeyEventListenerCompat {
    override fun onUnhandledKeyEvent(v: View, event: KeyEvent): Boolean {
        // The handler's Boolean goes back to ViewCompat unchanged.
        return ClassWorkoutFragmentDelegateTv.handleUnhandledKeyEvent(tv, v, event)
    }
}
