package o

import com.calmevan.ui.digital.button.Button

/**
 * Sets the loading state of the button.
 */
internal class ButtonLoadingSetter(private val `receiver`: Button) : Function1<Boolean, Unit> {
  fun applyState(isLoading: Boolean) {
    `receiver`.setLoading(isLoading)
  }

  /**
   * Calling this object forwards the flag unchanged to setLoading.
   */
  override operator fun invoke(p1: Boolean) {
    applyState(p1)
  }
}
