package ui

/**
 * Runs the optional cancel action, if one was given.
 */
internal class CancelCallback(
  private val cancel: (() -> Unit)?
) : () -> Unit {
  override fun invoke() {
    // A null action makes the call a no-op rather than an error.
    cancel?.invoke()
  }
}
