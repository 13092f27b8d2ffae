/*
 * Wraps a Button's setLoading as a (Boolean) -> Unit, forwarding each invoked value unchanged.
 */
package o

import com.calmevan.ui.digital.button.Button

internal class ButtonLoadingFunction(private val `receiver`: Button) : Function1<Boolean, Unit> {
  fun setLoading(value: Boolean) {
    `receiver`.setLoading(value)
  }

  override operator fun invoke(p1: Boolean) {
    setLoading(p1)
  }
}
