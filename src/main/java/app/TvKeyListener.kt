/*
 * Sends key presses from a view to the static key handler of the TV workout delegate.
 */
package app

import android.view.KeyEvent
import android.view.View
import com.calmevan.inclass.instructed.ClassWorkoutFragmentDelegateTv

class TvKeyListener(@JvmField val tv: ClassWorkoutFragmentDelegateTv) : View.OnKeyListener {
  override fun onKey(view: View?, keyCode: Int, event: KeyEvent?): Boolean {
    // The handler's return value tells the view whether the key was consumed.
    return ClassWorkoutFragmentDelegateTv.handleKey(tv, view, keyCode, event)
  }
}
