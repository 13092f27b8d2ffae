package ui

/**
 * Runs the configured cancel action, if one was given.
 */
internal class CancelRunnable(
  private val cancel: (() -> Unit)?
) : () -> Unit {
  override fun invoke() {
    // A null action turns the call into a no-op instead of throwing.
    cancel?.invoke()
  }
}
