package ui

import androidx.compose.foundation.clickable

/**
 * Makes the modifier clickable with the given label, leaving the enabled flag at its default;
 * a click runs the cancel action.
 */
internal class NamedCancelWrapper(
  private val tag: String,
  private val cancelAction: (() -> Unit)?
) : (UiModifier) -> UiModifier {
  override fun invoke(acc: UiModifier): UiModifier {
    // The cancelable argument is left out, so clickable's default applies, and the tag here is
    // never null.
    return acc
      .clickable(
        onClickLabel = tag,
        onClick = CancelRunnable(cancel = cancelAction)
      )
  }
}
