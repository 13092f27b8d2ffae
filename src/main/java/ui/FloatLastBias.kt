package ui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp

/**
 * Clips the modifier to a rounded shape built from the given amount.
 */
internal class FloatLastBias(
  private val amount: Float
) : (UiModifier) -> UiModifier {
  override fun invoke(acc: UiModifier): UiModifier {
    // A new shape is built on each call, always from the same amount.
    return acc.clip(
      RoundedCornerShape(Dp(amount))
    )
  }
}
