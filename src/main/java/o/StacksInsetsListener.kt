/*
 * Passes insets applied to a view, together with the held delegate, to
 * StacksFragmentDelegate.applyWindowInsets and returns whatever that call returns.
 */
package o

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.calmevan.stackedclasses.digital.StacksFragmentDelegate

class StacksInsetsListener(
  @JvmField val delegate: StacksFragmentDelegate
) : OnApplyWindowInsetsListener {
  override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
    return StacksFragmentDelegate.applyWindowInsets(delegate, view, insets)
  }
}
