package ui

/**
 * Applies semantics to the modifier that expose the tag as text.
 */
internal class TagMarginMapper(
  private val tag: String
) : (UiModifier) -> UiModifier {
  override fun invoke(acc: UiModifier): UiModifier {
    // Only semantics are added; padding, clipping and click handling stay with other mappers.
    return acc
      .semantics(StopScrollNested(tag = tag))
  }
}
