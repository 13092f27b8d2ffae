package ui

/**
 * Unless cancelable, sets the content description to the tag, or to the fallback when the tag is null or empty.
 */
internal class NullableCancelAction(
  private val cancelable: Boolean,
  private val tag: String?,
  private val fallbackTag: String
) : (SemanticsScope) -> Unit {
  override fun invoke(parent: SemanticsScope) {
    // Cancelable nodes get no content description from this block.
    if (!cancelable) {
      val name = tag
        .takeUnless {
          // Empty counts as missing: tag null or "" gives fallbackTag, while "Close" stays
          // "Close".
          it.isNullOrEmpty()
        } ?: fallbackTag

      parent.setContentDescription(name)
    }
  }
}
