package ui

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.Dp

/**
 * Pads the modifier by the given value on its first side; the other sides keep their defaults.
 */
internal class FloatMarginCancel(
  private val value: Float
) : (UiModifier) -> UiModifier {
  override fun invoke(acc: UiModifier): UiModifier {
    // The value is passed through as given, with no clamping of zero or negative amounts.
    return acc.padding(Dp(value))
  }
}
