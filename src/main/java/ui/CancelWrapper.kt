package ui

import androidx.compose.foundation.clickable

/**
 * Makes the modifier clickable with the given label; a click runs the cancel action.
 */
internal class CancelWrapper(
  private val cancelable: Boolean,
  private val tag: String?,
  private val cancelAction: (() -> Unit)?
) : (UiModifier) -> UiModifier {
  override fun invoke(acc: UiModifier): UiModifier {
    // The action is wrapped even when null, so clickable is always handed a callback object.
    return acc.clickable(
      enabled = cancelable,
      onClickLabel = tag,
      onClick = CancelCallback(cancelAction)
    )
  }
}
